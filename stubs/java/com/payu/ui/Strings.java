/*
 * Stand-in for the PayU checkout UI's string ids (SDK not served), taken from the app's R,
 * where those resources live.
 */
package com.payu.ui;

public final class Strings {
    private Strings() {
    }

    public static final int payu_invalid_ifsc_code = com.utility.bill.pay.R.string.payu_invalid_ifsc_code;
    public static final int payu_no_internet_connection = com.utility.bill.pay.R.string.payu_no_internet_connection;
}
