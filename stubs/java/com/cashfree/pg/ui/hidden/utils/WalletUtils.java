/*
 * Stand-in for the Cashfree SDK's WalletUtils (SDK not served): the wallet logo url for an option
 * key. The SDK's logo host is not known, so this stand-in has no url (views keep their
 * placeholder).
 */
package com.cashfree.pg.ui.hidden.utils;

public final class WalletUtils {
    private WalletUtils() {
    }

    public static String getUrlFromKey(String key) {
        return null;
    }
}
