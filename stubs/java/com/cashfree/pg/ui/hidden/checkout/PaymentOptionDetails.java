/*
 * Stand-in for the Cashfree SDK's pending-payment details (SDK not served): what the wait dialog
 * shows a logo for.
 */
package com.cashfree.pg.ui.hidden.checkout;

import com.cashfree.pg.core.api.state.PaymentMode;

public final class PaymentOptionDetails {
    public PaymentMode paymentMode;
    public String iconBase64;
    public String imageUrl;
}
