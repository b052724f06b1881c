/* Stand-in for the PayU UPI SDK's UpiLogger (SDK not served): its debug log, kept nowhere here. */
package com.payu.upisdk.util;

public final class UpiLogger {
    private UpiLogger() {
    }

    public static void log(String message) {
    }
}
