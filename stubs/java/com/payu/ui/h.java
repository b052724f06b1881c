/*
 * Stand-in for the PayU checkout UI's string ids (minified name com.payu.ui.h) (SDK not served), taken from the app's R,
 * where those resources live.
 */
package com.payu.ui;

public final class h {
    private h() {
    }

    public static final int payu_choose_currency_to_pay = com.utility.bill.pay.R.string.payu_choose_currency_to_pay;
    public static final int payu_equivalent_to_amount = com.utility.bill.pay.R.string.payu_equivalent_to_amount;
    public static final int payu_or_phone_number = com.utility.bill.pay.R.string.payu_or_phone_number;
    public static final int payu_pay_by_upi_id = com.utility.bill.pay.R.string.payu_pay_by_upi_id;
}
