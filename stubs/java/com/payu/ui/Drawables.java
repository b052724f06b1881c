/*
 * Stand-in for the PayU checkout UI's drawable ids (SDK not served), taken from the app's R,
 * where those resources live.
 */
package com.payu.ui;

public final class Drawables {
    private Drawables() {
    }

    public static final int payu_no_internet = com.utility.bill.pay.R.drawable.payu_no_internet;
    public static final int payu_rounded_corner_image_for_edittext = com.utility.bill.pay.R.drawable.payu_rounded_corner_image_for_edittext;
    public static final int payu_rounded_corner_image_for_edittext_highlighted = com.utility.bill.pay.R.drawable.payu_rounded_corner_image_for_edittext_highlighted;
    public static final int payu_rounded_corner_image_red = com.utility.bill.pay.R.drawable.payu_rounded_corner_image_red;
}
