/*
 * Stand-in for the Cashfree SDK's configured payment option (SDK not served): one bank, wallet or
 * pay-later provider from the checkout config. The SDK's code names it config.PaymentOption2,
 * config.NetBankingOption and config.d; the callers were pointed at this one class. a(JSONObject)
 * is the config parser that androidx.compose.ui.node.g calls; the SDK's JSON keys are not known,
 * so it reads those of Cashfree's server stand-in (backend.CashfreeOrderServer).
 */
package com.cashfree.pg.ui.hidden.network.response.models.config;

import org.json.JSONObject;

public final class PaymentOption2 {
    public String key;
    public int id;
    public String displayName;
    public String name;
    public int code;
    public String title;

    public void a(JSONObject json) {
        key = json.optString("key");
        id = json.optInt("id");
        code = json.optInt("code");
        displayName = json.optString("display_name");
        name = json.optString("name", name);
        title = json.optString("title");
    }
}
