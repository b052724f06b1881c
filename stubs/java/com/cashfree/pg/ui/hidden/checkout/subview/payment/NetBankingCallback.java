/*
 * Stand-in for the Cashfree SDK's NetBankingCallback (SDK not served): marker type for the host of
 * that payment-mode section.
 */
package com.cashfree.pg.ui.hidden.checkout.subview.payment;

public interface NetBankingCallback {
}
