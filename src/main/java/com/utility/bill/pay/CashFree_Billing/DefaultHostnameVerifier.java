/*
 * Hostname verifier that hands each check to HttpsURLConnection's default verifier. It fetches
 * that default on every call, so a later setDefaultHostnameVerifier takes effect from the next
 * check.
 */
package com.utility.bill.pay.CashFree_Billing;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class DefaultHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // Uses the platform's standard hostname check.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
