/*
 * Stand-in for the Cashfree SDK's WalletUrls (SDK not served): the wallet url for an option code.
 * The SDK's host is not known, so this stand-in has no url.
 */
package com.cashfree.pg.ui.hidden.utils;

public final class WalletUrls {
    private WalletUrls() {
    }

    public static String getUrlFromKey(int code) {
        return null;
    }
}
