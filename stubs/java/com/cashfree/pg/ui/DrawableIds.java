/*
 * Stand-in for the Cashfree SDK's DrawableIds (SDK not served): drawable resource ids by name,
 * taken from the app's R, where those resources live.
 */
package com.cashfree.pg.ui;

public final class DrawableIds {
    private DrawableIds() {
    }

    public static final int cf_ic_bank_placeholder = com.utility.bill.pay.R.drawable.cf_ic_bank_placeholder;
    public static final int cf_ic_pay_later = com.utility.bill.pay.R.drawable.cf_ic_pay_later;
    public static final int cf_ic_upi = com.utility.bill.pay.R.drawable.cf_ic_upi;
    public static final int cf_ic_wallet = com.utility.bill.pay.R.drawable.cf_ic_wallet;
}
