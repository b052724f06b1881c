/*
 * Stand-in for the Cashfree SDK's CFNativePaymentService (SDK not served): its network availability
 * check.
 */
package com.cashfree.pg.ui.api;

import android.content.Context;

import com.cashfree.pg.network.NetworkUtils;

/**
 * The answer comes only from NetworkUtils.isConnected(context).
 */
public final class CFNativePaymentService {
    private CFNativePaymentService() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isConnected(context);
    }
}
