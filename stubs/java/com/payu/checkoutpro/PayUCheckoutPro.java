/*
 * Stand-in for PayU CheckoutPro's entry point (SDK not served; PayU is a billing service). open() takes no money:
 * it answers "not paid" (the listener's onPaymentFailure) unless a test's own call to answerNextOpen set another
 * answer for the next checkout. The answer comes on the main thread after open() returns, as the real checkout's
 * does once its screens close. The checkout screens themselves are not shown.
 */
package com.payu.checkoutpro;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.payu.base.models.PayUPaymentParams;
import com.payu.ui.model.listeners.PayUCheckoutProListener;

import java.util.HashMap;

public final class PayUCheckoutPro {
    private static boolean nextPaid;
    private static String nextResponse;
    private static PayUPaymentParams lastPaymentParams;

    private PayUCheckoutPro() {
    }

    public static void open(Activity activity, PayUPaymentParams params, PayUCheckoutProListener listener) {
        final boolean paid;
        final String response;
        synchronized (PayUCheckoutPro.class) {
            lastPaymentParams = params;
            paid = nextPaid;
            response = nextResponse != null ? nextResponse
                    : "{\"status\":\"failure\",\"txnid\":\"" + params.getTransactionId() + "\",\"amount\":\""
                    + params.getAmount() + "\"}";
            nextPaid = false;
            nextResponse = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            HashMap<String, Object> result = new HashMap<>();
            result.put("payuResponse", response);
            result.put("merchantResponse", null);
            if (paid) {
                listener.onPaymentSuccess(result);
            } else {
                listener.onPaymentFailure(result);
            }
        });
    }

    /** For tests: the next open() answers paid (or not) with this PayU response text. */
    public static synchronized void answerNextOpen(boolean paid, String payuResponse) {
        nextPaid = paid;
        nextResponse = payuResponse;
    }

    /** For tests: what the app last asked the checkout to collect. */
    public static synchronized PayUPaymentParams getLastPaymentParams() {
        return lastPaymentParams;
    }
}
