/*
 * Empty marker type for the callback handed to UpiViewHolder.
 */
package com.cashfree.pg.ui.hidden.checkout.subview.payment;

public interface UpiCallback {
}
