/*
 * Stand-in for the Cashfree SDK's saved quick-checkout option (SDK not served): one row of the
 * quick checkout sheet.
 */
package com.cashfree.pg.ui.hidden.checkout;

import com.cashfree.pg.core.api.state.PaymentMode;

public final class SavedPaymentOption {
    public PaymentMode paymentMode;
    public String name;
    public String code;
    public String phone;
    public String vpa;
    public String base64Icon;
    public String imageUrl;
}
