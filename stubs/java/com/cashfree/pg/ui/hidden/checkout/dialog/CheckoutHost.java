/*
 * Stand-in for the Cashfree SDK's CheckoutHost (SDK not served): marker type for the host the
 * checkout sheet's pay button casts to.
 */
package com.cashfree.pg.ui.hidden.checkout.dialog;

public interface CheckoutHost {
}
