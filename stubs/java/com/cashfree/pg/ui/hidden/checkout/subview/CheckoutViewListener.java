/*
 * Stand-in for the Cashfree SDK's CheckoutViewListener (SDK not served): the listener type the exit
 * dialog keeps.
 */
package com.cashfree.pg.ui.hidden.checkout.subview;

public interface CheckoutViewListener {
}
