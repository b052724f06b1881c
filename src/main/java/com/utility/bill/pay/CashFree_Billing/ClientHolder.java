/*
 * Keeps one shared instance, created lazily by ApiClientFactory; loading the class also constructs
 * a Gson object that is not stored.
 */
package com.utility.bill.pay.CashFree_Billing;

import com.google.gson.Gson;

public final class ClientHolder {
    public static ClientHolder instance;

    static {
        new Gson();
    }
}
