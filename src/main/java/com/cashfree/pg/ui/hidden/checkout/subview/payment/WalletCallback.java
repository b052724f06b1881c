/*
 * Empty marker type for callbacks of the wallet section.
 */
package com.cashfree.pg.ui.hidden.checkout.subview.payment;

public interface WalletCallback {
}
