// Stand-in for PayU UI's dimension ids (minified name com.payu.ui.c) that android.support.v4.os.d
// action 8 names. Called members only.
package com.payu.ui;

public final class c {
    public static int payu_dimen_0dp;
    public static int payu_dimen_4dp;
    public static int payu_ck_right_padding_negative;
}
