package com.utility.bill.pay.Android_Network_Manager;

/**
 * A screen's listener for the connection state, registered with {@link NetworkManager#addListener}.
 */
public interface NetworkMarker {

    /**
     * Called on the main thread when monitoring starts and whenever the connection drops
     * (connected false) or comes back (connected true).
     */
    void onNetworkChange(boolean connected);
}
