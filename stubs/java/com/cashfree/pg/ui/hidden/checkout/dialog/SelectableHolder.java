/*
 * Stand-in for the Cashfree SDK's SelectableHolder (SDK not served): marker type for a radio row of
 * the bank list or of the quick checkout list.
 */
package com.cashfree.pg.ui.hidden.checkout.dialog;

public interface SelectableHolder {
}
