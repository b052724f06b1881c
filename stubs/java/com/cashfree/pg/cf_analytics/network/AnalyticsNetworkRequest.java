/*
 * Stand-in for the Cashfree SDK's AnalyticsNetworkRequest (SDK not served): a NetworkRequest for
 * one url on an executor.
 */
package com.cashfree.pg.cf_analytics.network;

import com.cashfree.pg.network.NetworkRequest;

import java.util.concurrent.ExecutorService;

public class AnalyticsNetworkRequest extends NetworkRequest {
    public final String url;
    public final ExecutorService executorService;

    public AnalyticsNetworkRequest(String url, ExecutorService executorService) {
        this.url = url;
        this.executorService = executorService;
    }
}
