/*
 * Stand-in for the Cashfree SDK's LayoutIds (SDK not served): layout resource ids by name, taken
 * from the app's R, where those resources live.
 */
package com.cashfree.pg.ui;

public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int cf_dialog_exit = com.utility.bill.pay.R.layout.cf_dialog_exit;
    public static final int cf_dialog_item_nb_app = com.utility.bill.pay.R.layout.cf_dialog_item_nb_app;
    public static final int cf_dialog_item_quick_payment_mode = com.utility.bill.pay.R.layout.cf_dialog_item_quick_payment_mode;
    public static final int cf_dialog_item_upi_app = com.utility.bill.pay.R.layout.cf_dialog_item_upi_app;
    public static final int cf_dialog_qr = com.utility.bill.pay.R.layout.cf_dialog_qr;
    public static final int cf_dialog_upi = com.utility.bill.pay.R.layout.cf_dialog_upi;
    public static final int cf_item_payment_mode_card = com.utility.bill.pay.R.layout.cf_item_payment_mode_card;
    public static final int cf_item_payment_mode_upi = com.utility.bill.pay.R.layout.cf_item_payment_mode_upi;
}
