/*
 * Empty type for the card form's host; callers cast it to CashfreeNativeCheckoutActivity.
 */
package com.cashfree.pg.ui.hidden.checkout.subview.payment;

public interface PaymentModeHost {
}
