/*
 * Stand-in for the Cashfree SDK's ViewIds (SDK not served): id resource ids by name, taken from the
 * app's R, where those resources live.
 */
package com.cashfree.pg.ui;

/**
 * Each constant is a plain static final copied from the app's R, and the private constructor stops
 * instances, so code that names an SDK view id missing from this list fails to compile instead of
 * failing at runtime.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int app_img = com.utility.bill.pay.R.id.app_img;
    public static final int app_mode = com.utility.bill.pay.R.id.app_mode;
    public static final int app_name = com.utility.bill.pay.R.id.app_name;
    /**
     * Ids that also appear in R.id (btn_cancel, btn_pay, cf_crcl_success, ll_timer, pb_pv,
     * tv_message, tv_time) hold the same values there, since both read com.utility.bill.pay.R.id.
     */
    public static final int btn_cancel = com.utility.bill.pay.R.id.btn_cancel;
    public static final int btn_card = com.utility.bill.pay.R.id.btn_card;
    public static final int btn_no = com.utility.bill.pay.R.id.btn_no;
    public static final int btn_pay = com.utility.bill.pay.R.id.btn_pay;
    public static final int btn_upi = com.utility.bill.pay.R.id.btn_upi;
    public static final int btn_yes = com.utility.bill.pay.R.id.btn_yes;
    public static final int cb_upi_save = com.utility.bill.pay.R.id.cb_upi_save;
    public static final int cf_crcl_success = com.utility.bill.pay.R.id.cf_crcl_success;
    public static final int gl_cf_upi_apps = com.utility.bill.pay.R.id.gl_cf_upi_apps;
    public static final int iv_card_arrow = com.utility.bill.pay.R.id.iv_card_arrow;
    public static final int iv_card_ic = com.utility.bill.pay.R.id.iv_card_ic;
    public static final int iv_card_type = com.utility.bill.pay.R.id.iv_card_type;
    public static final int iv_qr = com.utility.bill.pay.R.id.iv_qr;
    public static final int iv_upi_arrow = com.utility.bill.pay.R.id.iv_upi_arrow;
    public static final int iv_upi_ic = com.utility.bill.pay.R.id.iv_upi_ic;
    public static final int ll_card_body = com.utility.bill.pay.R.id.ll_card_body;
    public static final int ll_timer = com.utility.bill.pay.R.id.ll_timer;
    public static final int ll_upi_body = com.utility.bill.pay.R.id.ll_upi_body;
    public static final int mcv_qr = com.utility.bill.pay.R.id.mcv_qr;
    public static final int nb_app = com.utility.bill.pay.R.id.nb_app;
    public static final int pb_pv = com.utility.bill.pay.R.id.pb_pv;
    public static final int quick_checkout_app = com.utility.bill.pay.R.id.quick_checkout_app;
    public static final int rb_nb = com.utility.bill.pay.R.id.rb_nb;
    public static final int rb_quick_checkout = com.utility.bill.pay.R.id.rb_quick_checkout;
    public static final int rb_upi = com.utility.bill.pay.R.id.rb_upi;
    public static final int rl_card_payment_mode = com.utility.bill.pay.R.id.rl_card_payment_mode;
    public static final int rl_upi_payment_mode = com.utility.bill.pay.R.id.rl_upi_payment_mode;
    public static final int tie_card_cvv = com.utility.bill.pay.R.id.tie_card_cvv;
    public static final int tie_card_date = com.utility.bill.pay.R.id.tie_card_date;
    public static final int tie_card_holder = com.utility.bill.pay.R.id.tie_card_holder;
    public static final int tie_card_number = com.utility.bill.pay.R.id.tie_card_number;
    public static final int tie_upi_vpa = com.utility.bill.pay.R.id.tie_upi_vpa;
    public static final int til_card_cvv = com.utility.bill.pay.R.id.til_card_cvv;
    public static final int til_card_date = com.utility.bill.pay.R.id.til_card_date;
    public static final int til_card_holder = com.utility.bill.pay.R.id.til_card_holder;
    public static final int til_card_number = com.utility.bill.pay.R.id.til_card_number;
    public static final int til_upi_vpa = com.utility.bill.pay.R.id.til_upi_vpa;
    public static final int tv_card = com.utility.bill.pay.R.id.tv_card;
    public static final int tv_message = com.utility.bill.pay.R.id.tv_message;
    public static final int tv_payment_no = com.utility.bill.pay.R.id.tv_payment_no;
    public static final int tv_qr = com.utility.bill.pay.R.id.tv_qr;
    public static final int tv_show_more = com.utility.bill.pay.R.id.tv_show_more;
    public static final int tv_time = com.utility.bill.pay.R.id.tv_time;
    public static final int tv_title = com.utility.bill.pay.R.id.tv_title;
    public static final int tv_upi = com.utility.bill.pay.R.id.tv_upi;
    public static final int upi_app = com.utility.bill.pay.R.id.upi_app;
    public static final int upi_rv = com.utility.bill.pay.R.id.upi_rv;
    public static final int view_card_ic = com.utility.bill.pay.R.id.view_card_ic;
    public static final int view_upi_ic = com.utility.bill.pay.R.id.view_upi_ic;
}
