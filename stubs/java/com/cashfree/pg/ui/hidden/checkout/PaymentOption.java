/*
 * Stand-in for the Cashfree SDK's checkout payment option (SDK not served): what a pay button hands
 * to the host.
 */
package com.cashfree.pg.ui.hidden.checkout;

import com.cashfree.pg.core.api.state.PaymentMode;

public final class PaymentOption {
    public final PaymentMode paymentMode;
    public String displayName;
    public String name;
    public String code;
    public String phone;
    public String vpa;
    public String id;
    public String detail;
    public String imageUrl;
    public int bankCode;
    public String bankName;
    public String bankImage;
    public boolean enabled;
    public boolean checked;

    public PaymentOption(PaymentMode paymentMode) {
        this.paymentMode = paymentMode;
    }
}
