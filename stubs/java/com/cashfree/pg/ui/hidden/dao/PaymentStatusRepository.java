/*
 * Stand-in for the Cashfree SDK's PaymentStatusRepository (SDK not served): where payment status
 * requests would go.
 */
package com.cashfree.pg.ui.hidden.dao;

import com.cashfree.pg.network.NetworkChecks;

import java.util.concurrent.ExecutorService;

public final class PaymentStatusRepository {
    public final ExecutorService executorService;
    public final NetworkChecks networkChecks;

    public PaymentStatusRepository(ExecutorService executorService, NetworkChecks networkChecks) {
        this.executorService = executorService;
        this.networkChecks = networkChecks;
    }
}
