/*
 * Stand-in for the Cashfree SDK's CFDropCheckoutPayment (SDK not served): the checkout payment
 * being processed.
 */
package com.cashfree.pg.ui.api;

public final class CFDropCheckoutPayment {
}
