/*
 * Stand-in for the PayU checkout UI's colour ids (minified name com.payu.ui.b) (SDK not served), taken from the app's R,
 * where those resources live.
 */
package com.payu.ui;

public final class b {
    private b() {
    }

    public static final int one_payu_colorPrimary = com.utility.bill.pay.R.color.one_payu_colorPrimary;
    public static final int payu_color_0065ff = com.utility.bill.pay.R.color.payu_color_0065ff;
    public static final int payu_color_8f9dbd = com.utility.bill.pay.R.color.payu_color_8f9dbd;
    public static final int payu_color_de350b = com.utility.bill.pay.R.color.payu_color_de350b;
}
