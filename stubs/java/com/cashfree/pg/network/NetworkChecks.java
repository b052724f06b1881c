/*
 * Stand-in for the Cashfree SDK's NetworkChecks (SDK not served): asks whether the device is
 * online.
 */
package com.cashfree.pg.network;

public interface NetworkChecks {
    boolean isNetworkConnected();
}
