/*
 * Stand-in for the Cashfree SDK's R class (SDK not served): the resource ids its code names, taken
 * from the app's R, where those resources live.
 */
package com.cashfree.pg.ui;

public final class R {
    public static final class drawable {
        public static final int cf_ic_bank_placeholder = com.utility.bill.pay.R.drawable.cf_ic_bank_placeholder;
        public static final int cf_ic_card = com.utility.bill.pay.R.drawable.cf_ic_card;
        public static final int cf_ic_pay_later = com.utility.bill.pay.R.drawable.cf_ic_pay_later;
        public static final int cf_ic_upi = com.utility.bill.pay.R.drawable.cf_ic_upi;
        public static final int cf_ic_wallet = com.utility.bill.pay.R.drawable.cf_ic_wallet;
        public static final int cf_quick_checkout_divider = com.utility.bill.pay.R.drawable.cf_quick_checkout_divider;
    }

    public static final class id {
        public static final int btn_cancel = com.utility.bill.pay.R.id.btn_cancel;
        public static final int btn_nb = com.utility.bill.pay.R.id.btn_nb;
        public static final int btn_pay = com.utility.bill.pay.R.id.btn_pay;
        public static final int btn_paylater = com.utility.bill.pay.R.id.btn_paylater;
        public static final int btn_wallet = com.utility.bill.pay.R.id.btn_wallet;
        public static final int cb_nb_save = com.utility.bill.pay.R.id.cb_nb_save;
        public static final int cb_pay_later_save = com.utility.bill.pay.R.id.cb_pay_later_save;
        public static final int cb_wallet_save = com.utility.bill.pay.R.id.cb_wallet_save;
        public static final int cf_crcl_failure = com.utility.bill.pay.R.id.cf_crcl_failure;
        public static final int cf_crcl_success = com.utility.bill.pay.R.id.cf_crcl_success;
        public static final int cv_app = com.utility.bill.pay.R.id.cv_app;
        public static final int gl_cf_nb_apps = com.utility.bill.pay.R.id.gl_cf_nb_apps;
        public static final int gl_cf_paylater_apps = com.utility.bill.pay.R.id.gl_cf_paylater_apps;
        public static final int gl_cf_wallet_apps = com.utility.bill.pay.R.id.gl_cf_wallet_apps;
        public static final int iv_cf_nb_app = com.utility.bill.pay.R.id.iv_cf_nb_app;
        public static final int iv_cf_paylater_app = com.utility.bill.pay.R.id.iv_cf_paylater_app;
        public static final int iv_cf_wallet_app = com.utility.bill.pay.R.id.iv_cf_wallet_app;
        public static final int iv_logo = com.utility.bill.pay.R.id.iv_logo;
        public static final int iv_nb_arrow = com.utility.bill.pay.R.id.iv_nb_arrow;
        public static final int iv_nb_ic = com.utility.bill.pay.R.id.iv_nb_ic;
        public static final int iv_paylater_arrow = com.utility.bill.pay.R.id.iv_paylater_arrow;
        public static final int iv_paylater_ic = com.utility.bill.pay.R.id.iv_paylater_ic;
        public static final int iv_wallet_arrow = com.utility.bill.pay.R.id.iv_wallet_arrow;
        public static final int iv_wallet_ic = com.utility.bill.pay.R.id.iv_wallet_ic;
        public static final int ll_nb_body = com.utility.bill.pay.R.id.ll_nb_body;
        public static final int ll_paylater_body = com.utility.bill.pay.R.id.ll_paylater_body;
        public static final int ll_timer = com.utility.bill.pay.R.id.ll_timer;
        public static final int ll_wallet_body = com.utility.bill.pay.R.id.ll_wallet_body;
        public static final int nb_rv = com.utility.bill.pay.R.id.nb_rv;
        public static final int pb_pv = com.utility.bill.pay.R.id.pb_pv;
        public static final int rl_nb_payment_mode = com.utility.bill.pay.R.id.rl_nb_payment_mode;
        public static final int rl_paylater_payment_mode = com.utility.bill.pay.R.id.rl_paylater_payment_mode;
        public static final int rl_wallet_payment_mode = com.utility.bill.pay.R.id.rl_wallet_payment_mode;
        public static final int rv_quick_checkout = com.utility.bill.pay.R.id.rv_quick_checkout;
        public static final int tie_nb_bank_name = com.utility.bill.pay.R.id.tie_nb_bank_name;
        public static final int tie_paylater_phone = com.utility.bill.pay.R.id.tie_paylater_phone;
        public static final int tie_wallet_phone = com.utility.bill.pay.R.id.tie_wallet_phone;
        public static final int til_nb_bank_name = com.utility.bill.pay.R.id.til_nb_bank_name;
        public static final int til_paylater_phone = com.utility.bill.pay.R.id.til_paylater_phone;
        public static final int til_wallet_phone = com.utility.bill.pay.R.id.til_wallet_phone;
        public static final int tv_message = com.utility.bill.pay.R.id.tv_message;
        public static final int tv_name = com.utility.bill.pay.R.id.tv_name;
        public static final int tv_nb = com.utility.bill.pay.R.id.tv_nb;
        public static final int tv_paylater = com.utility.bill.pay.R.id.tv_paylater;
        public static final int tv_quick_message = com.utility.bill.pay.R.id.tv_quick_message;
        public static final int tv_quick_title = com.utility.bill.pay.R.id.tv_quick_title;
        public static final int tv_show_more_nb = com.utility.bill.pay.R.id.tv_show_more_nb;
        public static final int tv_show_others = com.utility.bill.pay.R.id.tv_show_others;
        public static final int tv_time = com.utility.bill.pay.R.id.tv_time;
        public static final int tv_wallet = com.utility.bill.pay.R.id.tv_wallet;
        public static final int view_nb_ic = com.utility.bill.pay.R.id.view_nb_ic;
        public static final int view_paylater_ic = com.utility.bill.pay.R.id.view_paylater_ic;
        public static final int view_wallet_ic = com.utility.bill.pay.R.id.view_wallet_ic;
    }

    public static final class layout {
        public static final int cf_dialog_item_pv = com.utility.bill.pay.R.layout.cf_dialog_item_pv;
        public static final int cf_dialog_nb = com.utility.bill.pay.R.layout.cf_dialog_nb;
        public static final int cf_dialog_quick_checkout = com.utility.bill.pay.R.layout.cf_dialog_quick_checkout;
        public static final int cf_item_nb_option = com.utility.bill.pay.R.layout.cf_item_nb_option;
        public static final int cf_item_paylater_option = com.utility.bill.pay.R.layout.cf_item_paylater_option;
        public static final int cf_item_payment_mode_nb = com.utility.bill.pay.R.layout.cf_item_payment_mode_nb;
        public static final int cf_item_payment_mode_paylater = com.utility.bill.pay.R.layout.cf_item_payment_mode_paylater;
        public static final int cf_item_payment_mode_wallet = com.utility.bill.pay.R.layout.cf_item_payment_mode_wallet;
        public static final int cf_item_wallet_option = com.utility.bill.pay.R.layout.cf_item_wallet_option;
    }

    public static final class string {
        public static final int cf_pv_timer = com.utility.bill.pay.R.string.cf_pv_timer;
    }

    public static final class style {
        public static final int CFBottomSheetDialog = com.utility.bill.pay.R.style.CFBottomSheetDialog;
    }
}
