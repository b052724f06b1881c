/* Stand-in for the Cashfree SDK's wallet / pay-later payment request (SDK not served). */
package com.cashfree.pg.ui.hidden.checkout;

import com.cashfree.pg.core.api.state.PaymentMode;

public final class PaymentInitiationData {
    public final PaymentMode paymentMode;
    public int code;
    public String name;
    public String phoneNumber;
    public int id;
    public String url;
    public boolean visible;

    public PaymentInitiationData(PaymentMode paymentMode) {
        this.paymentMode = paymentMode;
    }
}
