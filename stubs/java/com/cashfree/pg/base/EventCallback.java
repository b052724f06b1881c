/*
 * Stand-in for the Cashfree SDK's EventCallback (SDK not served): what EventDispatcher keeps as a
 * subscriber.
 */
package com.cashfree.pg.base;

public interface EventCallback {
}
