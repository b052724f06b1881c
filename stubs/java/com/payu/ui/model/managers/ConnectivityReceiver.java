/* Stand-in for the PayU checkout UI's ConnectivityReceiver (SDK not served): waits for the network to come back
 * after a "no internet" message, then stops listening. */
package com.payu.ui.model.managers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cashfree.pg.network.NetworkUtils;

public class ConnectivityReceiver extends BroadcastReceiver {
    public final int kind;

    public ConnectivityReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (NetworkUtils.isConnected(context)) {
            context.getApplicationContext().unregisterReceiver(this);
        }
    }
}
