/* Stand-in for the Cashfree SDK's logger (SDK not served): writes to the Android log. */
package com.cashfree.pg.base.logger;

import android.util.Log;

public final class Logger {
    private static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
