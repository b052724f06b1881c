/*
 * Maps fifty layout names to int identifiers held in public static fields, so callers read them as
 * LayoutIds.name without creating an object. The class is abstract and declares no methods, so it
 * only stores values. The fields are not final, so they are not compile-time constants. They
 * cannot serve as switch case labels, and an assignment anywhere changes the value every later
 * reader sees.
 */
package com.utility.bill.pay;

public abstract class LayoutIds {

    /**
     * Fields are listed by name, and their values rise in that order but skip numbers:
     * activity_bill_semple at 2131558434 is followed by activity_coming_soon_services at
     * 2131558439. Treat each value as an opaque handle, never as something computed from a
     * neighbour.
     */
    public static int activity_add_bank_account = 2131558429;
    public static int activity_add_money = 2131558430;
    public static int activity_add_new_bill = 2131558431;
    public static int activity_bill_ele = 2131558432;
    public static int activity_bill_history = 2131558433;
    public static int activity_bill_semple = 2131558434;
    public static int activity_coming_soon_services = 2131558439;
    public static int activity_deposit = 2131558440;
    public static int activity_deposit_information = 2131558441;
    public static int activity_forget_password = 2131558442;
    public static int activity_login = 2131558443;
    public static int activity_main = 2131558444;
    public static int activity_my_wallet = 2131558445;
    public static int activity_notification = 2131558446;
    public static int activity_pay_umoney = 2131558447;
    public static int activity_payment_details = 2131558448;
    public static int activity_payment_screen = 2131558450;
    public static int activity_privacy_policy_and_term_and_conditions = 2131558451;
    public static int activity_profile = 2131558452;
    public static int activity_refer_friend = 2131558453;
    public static int activity_search = 2131558454;
    public static int activity_selected_bill = 2131558455;
    public static int activity_setting = 2131558456;
    public static int activity_sign_up = 2131558457;
    public static int activity_splash = 2131558458;
    public static int activity_upiactivity = 2131558459;
    public static int activity_withdraw_money = 2131558461;
    /**
     * Names without the activity_ prefix start here, and values keep rising, from 2131558461 to
     * 2131558464, so no value in this class repeats.
     */
    public static int available_service = 2131558464;
    public static int bank_item = 2131558466;
    public static int bill_history_item = 2131558468;
    public static int bill_history_item_main = 2131558469;
    public static int bottom_sheetdialog_for_video = 2131558472;
    public static int category_item = 2131558475;
    public static int comming_soon_item = 2131558507;
    public static int delete_user_dialog = 2131558510;
    public static int invaild_email = 2131558535;
    public static int logout_dialog = 2131558544;
    public static int money_add_dialog = 2131558565;
    public static int no_internet_dialog = 2131558599;
    public static int notification_item = 2131558602;
    public static int paging_view_loading = 2131558619;
    public static int paging_view_refresh = 2131558620;
    public static int seaerch_item = 2131558639;
    public static int slide_image = 2131558645;
    public static int upi_recycler_item = 2131558648;
    public static int upi_recycler_second = 2131558649;
    public static int verify_forgotpassword = 2131558650;
    public static int verify_login = 2131558651;
    public static int verify_registration = 2131558652;
    public static int withdraw_dialog = 2131558655;
}
