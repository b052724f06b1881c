/*
 * Stand-in for the Cashfree SDK's image fetcher (SDK not served), which the minified build filed
 * under com.bumptech.glide.request.transition.a; FetchResultHandler only casts to it. The PayU
 * custom browser and crash logger file their analytics helper here too: g builds an analytics
 * event, l reads a value from the post data ("key=value&..."); kind 23 is the crash logger's.
 */
package com.bumptech.glide.request.transition;

import android.content.Context;

import org.json.JSONObject;

public class a {
    public final int kind;

    public a() {
        this(0);
    }

    public a(int kind) {
        this.kind = kind;
    }

    /** An analytics event as the SDK logs it. */
    public static String g(Context context, String eventKey, String eventValue, Object unused, String merchantKey,
                           String txnId, Object unused2) {
        JSONObject event = new JSONObject();
        try {
            event.put("key", eventKey);
            event.put("value", eventValue);
            event.put("merchant_key", merchantKey);
            event.put("txnid", txnId);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return event.toString();
    }

    /** The value of a field of the post data, or "" when it has none. */
    public String l(String postData, String key) {
        if (postData != null) {
            for (String pair : postData.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0 && pair.substring(0, equals).equals(key)) {
                    return pair.substring(equals + 1);
                }
            }
        }
        return "";
    }
}
