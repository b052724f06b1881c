/*
 * Stand-in for the Cashfree SDK's StringIds (SDK not served): string resource ids by name, taken
 * from the app's R, where those resources live.
 */
package com.cashfree.pg.ui;

/**
 * Holds only five string names; code naming any other SDK string id will not compile against this
 * class.
 */
public final class StringIds {
    private StringIds() {
    }

    public static final int cf_pv_timer = com.utility.bill.pay.R.string.cf_pv_timer;
    public static final int cf_title_nb = com.utility.bill.pay.R.string.cf_title_nb;
    public static final int cf_title_pay_later = com.utility.bill.pay.R.string.cf_title_pay_later;
    public static final int cf_title_upi = com.utility.bill.pay.R.string.cf_title_upi;
    public static final int cf_title_wallet = com.utility.bill.pay.R.string.cf_title_wallet;
}
