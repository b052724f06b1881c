/* Stand-in for the PayU UPI SDK's logger under its minified name com.payu.upisdk.util.a (SDK not served): b logs as
 * UpiLogger.log does. */
package com.payu.upisdk.util;

public final class a {
    private a() {
    }

    public static void b(String message) {
        UpiLogger.log(message);
    }
}
