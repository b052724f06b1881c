/*
 * Stand-in for the Cashfree SDK's CFUPIUtil (SDK not served): the callback that receives the
 * installed UPI apps.
 */
package com.cashfree.pg.core.api.utils;

import java.util.ArrayList;

public final class CFUPIUtil {
    private CFUPIUtil() {
    }

    public interface UPIAppsCallback {
        void onUPIAppsFetched(ArrayList apps);
    }
}
