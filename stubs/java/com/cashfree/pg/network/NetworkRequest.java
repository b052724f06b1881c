/*
 * Stand-in for the Cashfree SDK's NetworkRequest (SDK not served): a GET whose response goes to a
 * listener. This stand-in sends nothing and never answers.
 */
package com.cashfree.pg.network;

import androidx.appcompat.view.h;

public class NetworkRequest {
    public h responseListener;
    public NetworkChecks networkChecks;

    public void setResponseListener(h responseListener) {
        this.responseListener = responseListener;
    }

    public void setNetworkChecks(NetworkChecks networkChecks) {
        this.networkChecks = networkChecks;
    }

    public void execute(String url, Object params) {
    }
}
