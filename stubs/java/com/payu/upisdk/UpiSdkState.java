/* Stand-in for the PayU UPI SDK's shared state (SDK not served): the app's UPI callback, the names of the UPI modules
 * found available, and the Samsung Pay module once it is. */
package com.payu.upisdk;

import com.payu.upisdk.callbacks.PayUUPICallback;

import java.util.LinkedHashSet;
import java.util.Set;

public enum UpiSdkState {
    SINGLETON;

    public PayUUPICallback callback;
    public final Set<String> paymentNames = new LinkedHashSet<>();
    public Object samsungHolder;
}
