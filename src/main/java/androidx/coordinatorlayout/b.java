/*
 * Integer ids named after notification text appearances and compat widget styles, listed in
 * ascending order in fields that are not final.
 */
package androidx.coordinatorlayout;

public abstract class b {
    public static int TextAppearance_Compat_Notification = 2132017660;
    public static int TextAppearance_Compat_Notification_Info = 2132017661;
    public static int TextAppearance_Compat_Notification_Line2 = 2132017663;
    public static int TextAppearance_Compat_Notification_Time = 2132017666;
    public static int TextAppearance_Compat_Notification_Title = 2132017668;
    public static int Widget_Compat_NotificationActionContainer = 2132018038;
    public static int Widget_Compat_NotificationActionText = 2132018039;
    public static int Widget_Support_CoordinatorLayout = 2132018341;
}
