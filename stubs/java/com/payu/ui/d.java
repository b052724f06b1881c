/*
 * Stand-in for the PayU checkout UI's drawable ids (minified name com.payu.ui.d) (SDK not served), taken from the app's R,
 * where those resources live.
 */
package com.payu.ui;

public final class d {
    private d() {
    }

    public static final int payu_all_currencies = com.utility.bill.pay.R.drawable.payu_all_currencies;
    public static final int payu_search_hint = com.utility.bill.pay.R.drawable.payu_search_hint;
}
