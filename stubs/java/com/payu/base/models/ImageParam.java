/* Stand-in for PayU's ImageParam (SDK not served): which option's logo to look up, and the art to show meanwhile. */
package com.payu.base.models;

public class ImageParam {
    private final PaymentOption paymentOption;
    private final boolean isCardIcon;
    private final int placeholder;

    public ImageParam(PaymentOption paymentOption, boolean isCardIcon, int placeholder) {
        this.paymentOption = paymentOption;
        this.isCardIcon = isCardIcon;
        this.placeholder = placeholder;
    }

    public PaymentOption getPaymentOption() {
        return paymentOption;
    }

    public boolean isCardIcon() {
        return isCardIcon;
    }

    public int getPlaceholder() {
        return placeholder;
    }
}
