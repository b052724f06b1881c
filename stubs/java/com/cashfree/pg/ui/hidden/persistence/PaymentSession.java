/*
 * Stand-in for the Cashfree SDK's PaymentSession (SDK not served): the current checkout payment and
 * the SDK's stored values.
 */
package com.cashfree.pg.ui.hidden.persistence;

import com.cashfree.pg.base.persistence.PersistenceStore;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

public final class PaymentSession {
    public static final PaymentSession instance = new PaymentSession();

    public final PersistenceStore store = new PersistenceStore();
    public CFDropCheckoutPayment checkoutPayment;

    private PaymentSession() {
    }

    public CFDropCheckoutPayment getCheckoutPayment() {
        return checkoutPayment;
    }
}
