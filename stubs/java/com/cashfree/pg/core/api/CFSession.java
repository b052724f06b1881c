/*
 * Stand-in for the Cashfree SDK's CFSession (SDK not served): the payment session a card payment is
 * built for.
 */
package com.cashfree.pg.core.api;

public final class CFSession {
}
