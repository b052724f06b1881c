/*
 * Stand-in for a Cashfree SDK checkout callback (SDK not served): the callback the UPI apps dialog
 * gets, which carries the checkout activity in host.
 */
package com.cashfree.pg.ui.hidden.checkout;

import com.cashfree.pg.ui.hidden.checkout.dialog.CheckoutCallback;

public final class CheckoutHostCallback implements CheckoutCallback {
    public final CashfreeNativeCheckoutActivity host;
    public final int kind;

    public CheckoutHostCallback(CashfreeNativeCheckoutActivity host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onExitConfirmed() {
    }
}
