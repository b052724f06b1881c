/*
 * Stand-in for a Cashfree SDK enum under the minified name utils.k (SDK not served): the payment
 * mode keys of the checkout config JSON, whose name() androidx.compose.ui.node.g looks up. No code
 * names a constant, and the SDK's keys are not known, so none are listed.
 */
package com.cashfree.pg.ui.hidden.utils;

public enum k {
}
