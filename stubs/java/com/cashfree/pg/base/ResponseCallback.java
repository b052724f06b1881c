/*
 * Stand-in for the Cashfree SDK's ResponseCallback (SDK not served): AnalyticsQueryTask hands its
 * results to onResponse, and FetchResultHandler receives cached image bytes through onDataReceived.
 */
package com.cashfree.pg.base;

import java.io.Serializable;

public interface ResponseCallback {
    default void onResponse(Object response) {
    }

    default void onDataReceived(Serializable data) {
    }
}
