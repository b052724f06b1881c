/* Stand-in for the PayU UPI SDK's holder of the app's UPI callback (minified name com.payu.upisdk.k; SDK not
 * served). */
package com.payu.upisdk;

import com.payu.upisdk.callbacks.PayUUPICallback;

public enum k {
    SINGLETON;

    public PayUUPICallback f;
}
