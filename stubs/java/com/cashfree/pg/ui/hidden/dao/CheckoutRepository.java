/*
 * Stand-in for the Cashfree SDK's CheckoutRepository (SDK not served): the executor checkout
 * background tasks run on.
 */
package com.cashfree.pg.ui.hidden.dao;

import java.util.concurrent.Executor;

public final class CheckoutRepository {
    public final Executor executor;

    public CheckoutRepository(Executor executor) {
        this.executor = executor;
    }
}
