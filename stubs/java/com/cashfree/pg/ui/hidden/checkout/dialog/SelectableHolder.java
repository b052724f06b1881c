/*
 * Stand-in for the Cashfree SDK's SelectableHolder (SDK not served): marker type for a net banking
 * row of the bank list.
 */
package com.cashfree.pg.ui.hidden.checkout.dialog;

public interface SelectableHolder {
}
