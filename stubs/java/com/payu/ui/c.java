// Stand-in for PayU UI's dimension ids (minified name com.payu.ui.c) that android.support.v4.os.d
// action 8 and the checkout's bank search name. Called members only.
package com.payu.ui;

public final class c {
    public static int payu_dimen_0dp;
    public static int payu_dimen_4dp;
    public static int payu_ck_right_padding_negative;
    public static final int payu_dimen_8dp = com.utility.bill.pay.R.dimen.payu_dimen_8dp;
}
