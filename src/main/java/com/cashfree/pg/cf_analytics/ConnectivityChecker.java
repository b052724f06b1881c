/*
 * Answers isNetworkConnected with a strategy chosen by the type fixed at construction.
 */
package com.cashfree.pg.cf_analytics;

import android.content.Context;

import com.cashfree.pg.network.NetworkChecks;
import com.cashfree.pg.network.NetworkUtils;
import com.cashfree.pg.ui.api.CFNativePaymentService;

public final class ConnectivityChecker implements NetworkChecks {
    public final Context context;
    public final int type;

    public ConnectivityChecker(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final boolean isNetworkConnected() {
        // 0 checks the given context, and 1 delegates to CFNativePaymentService. Type 2 and any
        // other value both check the application context, so they give the same result.
        switch (type) {
            case 0:
                return NetworkUtils.isConnected(context);
            case 1:
                return CFNativePaymentService.isNetworkAvailable(context);
            case 2:
                return NetworkUtils.isConnected(context.getApplicationContext());
            default:
                return NetworkUtils.isConnected(context.getApplicationContext());
        }
    }
}
