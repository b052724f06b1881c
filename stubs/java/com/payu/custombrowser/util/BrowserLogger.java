/* Stand-in for the PayU custom browser's BrowserLogger (SDK not served): its debug log, kept nowhere here. */
package com.payu.custombrowser.util;

public final class BrowserLogger {
    private BrowserLogger() {
    }

    public static void log(String message) {
    }
}
