/*
 * Stand-in for a Cashfree SDK enum (SDK not served): the payment mode keys of the checkout config
 * JSON, whose name() androidx.compose.ui.node.g looks up. The SDK's own keys are not known; these
 * are the keys of Cashfree's server stand-in (backend.CashfreeOrderServer, "payment_modes").
 */
package com.cashfree.pg.ui.hidden.utils;

public enum PaymentModeKey {
    NET_BANKING,
    WALLET,
    PAY_LATER
}
