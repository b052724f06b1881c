/*
 * Stand-in for the Cashfree SDK's NetBankingUtils (SDK not served): the net banking logo url for an
 * option key. The SDK's logo host is not known, so this stand-in has no url (views keep their
 * placeholder).
 */
package com.cashfree.pg.ui.hidden.utils;

public final class NetBankingUtils {
    private NetBankingUtils() {
    }

    public static String getUrlFromKey(String key) {
        return null;
    }
}
