package com.cashfree.pg.ui.hidden.checkout.dialog;

/**
 * Marker type with no methods. Holders cast it to CashfreeNativeCheckoutActivity to reach the
 * checkout controller.
 */
public interface CheckoutCallback {
}
