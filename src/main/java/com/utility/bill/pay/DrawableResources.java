/*
 * Holds integer drawable resource ids as public static fields, one per drawable name, which other
 * code reads by name. Nothing here validates, groups or looks up the values; each field is
 * independent and the order of declaration carries no meaning. The fields are not final, so any
 * code can reassign one, and every later read of that field anywhere in the program sees the new
 * value.
 */
package com.utility.bill.pay;

/**
 * Abstract and with no constructor, methods or instance fields, so it serves only as a namespace
 * for the statics below and cannot be instantiated directly.
 */
public abstract class DrawableResources {
    /**
     * Each field is a non-final int, so reading it copies the current number. A value already
     * passed to a view or stored in a local keeps the old id if the field is reassigned
     * afterwards.
     */
    public static int applogo = 2131230876;
    public static int btn_bg = 2131230894;
    public static int rounded_progress_dialog_bg = 2131231351;
    public static int bg_checkboxfalse = 2131230884;
    public static int bg_checkboxtrue = 2131230885;
    public static int invaild_email_icon = 2131231064;
    public static int verfiy_email_icon = 2131231388;
    public static int ic_cancel = 2131231005;
    public static int ic_about = 2131230992;
    public static int ic_refer = 2131231040;
    public static int logout_img = 2131231071;
    public static int delete_user_img = 2131230973;
    public static int ic_delete = 2131231011;
    public static int edit_bga = 2131230986;
    public static int a_ic_close = 2131230793;
    public static int a_logout_close_button = 2131230795;
    public static int deposit_background = 2131230975;
    public static int deposit_half_background = 2131230978;
    /**
     * edit_bg is a separate field from edit_bga above and has its own value; the two names differ
     * only by a trailing letter.
     */
    public static int edit_bg = 2131230985;
    public static int deposit_edit_bg = 2131230977;
    public static int shape_payment = 2131231365;
    public static int deposit_copy = 2131230976;
    public static int inr = 2131231063;
    public static int payment_details_bg = 2131231161;
    public static int copy_bg = 2131230969;
    public static int ic_copy = 2131231009;
    public static int upi_ic = 2131231381;
    public static int upi_ic_play_store = 2131231383;
    public static int upi_ic_pci = 2131231382;
    public static int upi_ic_verify = 2131231384;
    public static int ic_search_icon_img = 2131231044;
    public static int ic_one = 2131231035;
    public static int ic_two = 2131231049;
    public static int noti_img = 2131231136;
    public static int ic_noti_icon = 2131231033;
    public static int ic_back = 2131230996;
    public static int phone_icon = 2131231346;
    public static int symbol_upload = 2131231374;
    public static int upi_selected = 2131231385;
    public static int cursor_color_black = 2131230972;
    public static int opt_box = 2131231152;
    public static int opt_box_selection = 2131231153;
    public static int user_icon_main = 2131231387;
    public static int r_btn_bg = 2131231348;
    public static int w_btn_bg = 2131231390;
    public static int payment_rec_bg = 2131231162;
    public static int img_no_notification = 2131231056;
    public static int a_ic_dot = 2131230794;
    public static int rec_bg = 2131231349;
    public static int new_search = 2131231134;
    public static int btn_bg_sec = 2131230895;
    public static int small_bg = 2131231368;
    public static int menu_bg = 2131231094;
    public static int ic_menu = 2131231024;
    public static int ic_login_account = 2131231019;
    public static int ic_mywallet = 2131231030;
    public static int ic_bill_history = 2131230997;
    public static int bill_history_not_icon = 2131230893;
    public static int ic_home = 2131231017;
    public static int ic_logout = 2131231020;
    public static int ic_next = 2131231032;
    public static int ic_new_arrow = 2131231031;
    public static int bank_icon = 2131230882;
    public static int ic_upi = 2131231050;
    public static int ic_user_name = 2131231051;
    public static int ic_email = 2131231014;
    public static int ic_count = 2131231010;
    public static int ic_bill_icon = 2131230998;
    /**
     * ic_user_name2, and ic_email2 below, are separate from ic_user_name and ic_email, each with
     * its own value. Choosing the suffixed name therefore selects a different id.
     */
    public static int ic_user_name2 = 2131231052;
    public static int ic_with_mywallet = 2131231053;
    public static int ic_email2 = 2131231015;
    public static int ic_add_money = 2131230993;
    public static int money_add_icon = 2131231095;
    public static int ic_plus = 2131231036;
    public static int a_toolbar_bg = 2131230796;
    public static int demo = 2131230974;
    public static int no_iternet_icon = 2131231135;
    public static int password_show_hide = 2131231159;
    public static int cursor_color = 2131230971;
    public static int open_lock = 2131231151;
    /**
     * colse_lock is used as spelled. Java resolves a field by its exact identifier, so renaming it
     * would break every reference to it by name.
     */
    public static int colse_lock = 2131230949;
    public static int upi_unselected = 2131231386;
    public static int ic_refer_share = 2131231042;
    public static int img_refer = 2131231060;
    public static int ic_setting = 2131231046;
    public static int ic_profile_menu = 2131231038;
    public static int ic_refer_menu = 2131231041;
    public static int ic_share = 2131231047;
    public static int ic_secarch = 2131231045;
    public static int ic_privacy = 2131231037;
    public static int ic_rate_app = 2131231039;
    public static int ic_dth_rec = 2131231012;
    public static int bg_upi = 2131230891;
    public static int sample_bill = 2131231361;
    public static int ic_editor_load_more = 2131231013;
    public static int withdraw_icon = 2131231391;
    public static int bg_round = 2131230890;
    public static int img_payment_sucess = 2131231059;
    public static int img_payment_pending = 2131231058;
    public static int img_payment_fail = 2131231057;
    public static int cross_icon = 2131230970;
    public static int main_bg = 2131231083;
    public static int bg_new_button = 2131230887;
    public static int pay_bg = 2131231160;
    public static int bg_new_second_button = 2131230888;
    public static int checkbox = 2131230947;
    public static int bg_upload_new = 2131230892;
    /**
     * Last field. A new id needs only one more line, because nothing in this class lists or counts
     * the fields.
     */
    public static int video_bg = 2131231389;
}
