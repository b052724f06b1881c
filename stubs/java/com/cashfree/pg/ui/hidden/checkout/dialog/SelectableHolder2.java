/*
 * Stand-in for the Cashfree SDK's SelectableHolder2 (SDK not served): marker type for a row of the
 * quick checkout list.
 */
package com.cashfree.pg.ui.hidden.checkout.dialog;

public interface SelectableHolder2 {
}
