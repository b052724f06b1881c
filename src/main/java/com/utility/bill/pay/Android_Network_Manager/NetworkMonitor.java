/*
 * Turns the system connectivity broadcast into calls to one NetworkMarker that fire only when the
 * connected state changes. onStart registers the receiver and reports at once, onReceive reports
 * on each broadcast while started, and both go through report, which compares a fresh reading with
 * the cached connected value. onStop unregisters but keeps that value. NetworkManager creates one
 * monitor per listener and drives onStart and onStop.
 */
package com.utility.bill.pay.Android_Network_Manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * Watches the connection for one listener of one screen: while started it receives the system's
 * connectivity broadcast, reads the active network and tells its listener each time the state
 * differs from the last one it reported.
 */
public final class NetworkMonitor extends BroadcastReceiver {
    public final Context context;
    public final NetworkMarker listener;
    /**
     * The state last reported to the listener; null until the first report.
     */
    public Boolean connected;
    public boolean started;

    public NetworkMonitor(Context context, NetworkMarker listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Registers for the connectivity broadcast and reports the current state if it changed. Does
     * nothing while already started.
     */
    public final void onStart() {
        // The started flag keeps registerReceiver from being called twice for this receiver.
        if (this.started) {
            return;
        }
        this.started = true;
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The broadcast comes from the system; from API 33 the export flag is given explicitly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.context.registerReceiver(this, filter, Context.RECEIVER_EXPORTED);
        } else {
            this.context.registerReceiver(this, filter);
        }
        // Because connected starts null, the first report always reaches the listener, whatever
        // the state.
        report();
    }

    /**
     * Stops receiving the broadcast. The last reported state is kept, so a later start reports only
     * a change.
     */
    public final void onStop() {
        if (!this.started) {
            return;
        }
        this.started = false;
        try {
            this.context.unregisterReceiver(this);
        } catch (IllegalArgumentException ignored) {
            // Not registered any more.
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A broadcast delivered after onStop is dropped because started is false.
        if (this.started) {
            report();
        }
    }

    public final void report() {
        boolean now = isConnected(this.context);
        // Example: cached true and now true reports nothing; cached true and now false stores
        // false and calls the listener with false.
        if (this.connected == null || this.connected != now) {
            this.connected = now;
            this.listener.onNetworkChange(now);
        }
    }

    /**
     * True when there is an active network that is connected.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No ConnectivityManager counts as offline.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // An active network that exists but is not yet connected also counts as offline.
        return networkInfo != null && networkInfo.isConnected();
    }
}
