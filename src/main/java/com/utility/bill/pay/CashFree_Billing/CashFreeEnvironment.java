/*
 * Gson model for an order's meta block; useTestUrl fills its only field, notify_url, with a fixed
 * test address.
 */
package com.utility.bill.pay.CashFree_Billing;

import com.google.gson.annotations.SerializedName;

public final class CashFreeEnvironment {
    @SerializedName("notify_url")
    private String notifyUrl;

    public final void useTestUrl() {
        this.notifyUrl = "https://test.cashfree.com";
    }
}
