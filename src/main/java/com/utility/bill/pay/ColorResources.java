/*
 * Holds integer color resource ids as public static fields that other code reads by name. The
 * fields are not final, so an assignment anywhere changes the value that every later reader sees.
 * The class is abstract and declares nothing else, so it is used only through these statics.
 */
package com.utility.bill.pay;

public abstract class ColorResources {
    public static int transparent_color = 2131100530;
    public static int black = 2131099685;
    public static int white = 2131100546;
    public static int green = 2131099801;
    public static int black_30 = 2131099686;
    public static int selected = 2131100516;
    public static int red_new = 2131100508;
    public static int statusRed = 2131100518;
    public static int statusYellow = 2131100519;
    public static int red = 2131100507;
    public static int statusGreen = 2131100517;
    public static int black_70_per = 2131099687;
    public static int blue = 2131099689;
    public static int black_80_per = 2131099688;
    public static int green1 = 2131099802;
    public static int app_color = 2131099678;
    public static int app_status_bar = 2131099680;
    public static int color_1 = 2131099734;
    public static int color_2 = 2131099736;
    public static int color_3 = 2131099737;
    public static int color_4 = 2131099738;
    public static int appColor = 2131099677;
    public static int secondColor = 2131100511;
    public static int thirdColor = 2131100526;
}
