/*
 * Stand-in for the Cashfree SDK's PayLaterUrls (SDK not served): the pay-later provider url for an
 * option code. The SDK's host is not known, so this stand-in has no url.
 */
package com.cashfree.pg.ui.hidden.utils;

public final class PayLaterUrls {
    private PayLaterUrls() {
    }

    public static String getUrlFromKey(int code) {
        return null;
    }
}
