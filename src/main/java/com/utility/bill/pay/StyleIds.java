/*
 * Maps fourteen style and theme names to int identifiers in public static non-final fields.
 */
package com.utility.bill.pay;

public abstract class StyleIds {

    public static int AppShapeAppearance_MediumComponent = 2132017163;
    public static int BodyTextStyle = 2132017440;
    public static int CustomSearchViewStyle = 2132017452;
    public static int MyTextInputLayout = 2132017477;
    public static int NegativeButtonStyle = 2132017478;
    public static int NeutralButtonStyle = 2132017479;
    public static int PositiveButtonStyle = 2132017529;
    public static int PurchaseDialogAnimation = 2132017530;
    public static int Rounded = 2132017531;
    public static int RoundedProgressDialog = 2132017532;
    public static int ThemeOverlay_AppTheme_TextInputEditText_Outlined = 2132017852;
    public static int ThemeOverlay_App_MaterialAlertDialog = 2132017958;
    /**
     * The listing is ordered by name, not by value: Theme_BillingApp at 2132017760 sits after the
     * ThemeOverlay entries at 2132017852 and 2132017958, so position in the list does not give
     * numeric order.
     */
    public static int Theme_BillingApp = 2132017760;
    public static int TitleTextStyle = 2132017959;
}
