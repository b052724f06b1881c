package com.cashfree.pg.ui.hidden.checkout.dialog;

import com.cashfree.pg.ui.hidden.checkout.subview.CheckoutViewListener;

/**
 * The exit dialog confirms through onExitConfirmed. Holders cast it to
 * CashfreeNativeCheckoutActivity to reach the checkout controller.
 */
public interface CheckoutCallback extends CheckoutViewListener {
    void onExitConfirmed();
}
