/* Stand-in for the PayU UPI SDK's session helper (SDK not served): builds an analytics event of a UPI payment. */
package com.payu.ui.view.fragments;

import android.content.Context;

public final class PayUSessionHolder {
    private PayUSessionHolder() {
    }

    public static String buildAnalyticsEvent(Context context, String eventKey, String eventValue, String merchantKey,
                                             String txnId) {
        return com.bumptech.glide.request.transition.a.g(context, eventKey, eventValue, null, merchantKey, txnId, null);
    }
}
