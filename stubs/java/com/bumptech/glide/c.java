/*
 * Stand-in for a Cashfree checkout SDK helper (the SDK is not served by the registries) that the
 * minified build filed under this name: n(String) tells whether a text is null or empty.
 */
package com.bumptech.glide;

public final class c {
    private c() {
    }

    public static boolean n(String text) {
        return text == null || text.length() == 0;
    }
}
