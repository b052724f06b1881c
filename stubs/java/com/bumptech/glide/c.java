/*
 * Stand-in for a Cashfree checkout SDK helper (the SDK is not served by the registries) that the
 * minified build filed under this name: n(String) tells whether a text is null or empty. The PayU
 * checkout keeps its last network-change receiver in f.
 */
package com.bumptech.glide;

public final class c {
    public static android.content.BroadcastReceiver f;

    private c() {
    }

    public static boolean n(String text) {
        return text == null || text.length() == 0;
    }
}
