/*
 * Stand-in for the Cashfree SDK's configured payment option (SDK not served): one bank, wallet or
 * pay-later provider from the checkout config. The SDK's code names it config.PaymentOption2,
 * config.NetBankingOption and config.d; the callers were pointed at this one class. a(JSONObject)
 * is the config parser that androidx.compose.ui.node.g calls; the SDK's JSON keys are not known,
 * so this stand-in reads none.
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
    }
}
