/* Stand-in for the Cashfree SDK's logger (SDK not served): writes to the Android log. */
package com.cashfree.pg.base.logger;

import android.util.Log;

public final class Logger2 {
    private static final Logger2 INSTANCE = new Logger2();

    private Logger2() {
    }

    public static Logger2 getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
