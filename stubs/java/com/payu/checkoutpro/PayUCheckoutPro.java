/*
 * Stand-in for PayU CheckoutPro's entry point (SDK not served; PayU is a billing service). open() takes no money.
 * As the real checkout does, it first asks the app for the payment hash (generateHash with "payment_hash" and the
 * hash string key|txnid|amount|productinfo|firstname|email|udf1..udf5|||||| to which the app adds its salt); with
 * no hash it reports onError. Then it answers "not paid" (the listener's onPaymentFailure) unless a test's own call
 * to answerNextOpen or cancelNextOpen set another answer for the next checkout. The answer comes on the main thread
 * after open() returns, as the real checkout's does once its screens close. Without such a call the checkout
 * screens open instead (CheckoutActivity, the first-commit checkout fragments), and a payment made in them answers
 * "not paid" the same way; leaving them without paying answers onPaymentCancel(false).
 */
package com.payu.checkoutpro;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PayUPaymentParams;
import com.payu.ui.model.listeners.PayUCheckoutProListener;

import java.util.HashMap;

public final class PayUCheckoutPro {
    private static final int NOT_PAID = 0;
    private static final int PAID = 1;
    private static final int CANCELLED = 2;

    private static int nextAnswer = NOT_PAID;
    private static String nextResponse;
    private static PayUPaymentParams lastPaymentParams;
    private static String lastHashString;
    private static String lastHash;
    private static boolean answerSet;

    private PayUCheckoutPro() {
    }

    public static void open(Activity activity, PayUPaymentParams params, PayUCheckoutProListener listener) {
        final int answer;
        final String response;
        final boolean screens;
        final String hashString = String.join("|", params.getKey(), params.getTransactionId(), params.getAmount(),
                params.getProductInfo(), params.getFirstName(), params.getEmail(), "", "", "", "", "", "", "", "", "",
                "") + "|";
        synchronized (PayUCheckoutPro.class) {
            lastPaymentParams = params;
            lastHashString = hashString;
            lastHash = null;
            answer = nextAnswer;
            // With no answer set by a test, the PayU response is a fixed failure text that holds
            // only status, txnid and amount, far fewer fields than a real PayU transaction
            // response carries.
            response = nextResponse != null ? nextResponse
                    : "{\"status\":\"failure\",\"txnid\":\"" + params.getTransactionId() + "\",\"amount\":\""
                    + params.getAmount() + "\"}";
            nextAnswer = NOT_PAID;
            nextResponse = null;
            screens = !answerSet;
            answerSet = false;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            HashMap<String, String> hashRequest = new HashMap<>();
            hashRequest.put("hashName", "payment_hash");
            hashRequest.put("hashString", hashString);
            String[] hash = new String[1];
            // The hash is read only if the listener answers inside this generateHash call. An
            // answer given later, for example after a server request, is never seen here and
            // onError follows, whereas PayU's checkout waits for the app's asynchronous hash
            // callback.
            listener.generateHash(hashRequest, hashes -> hash[0] = hashes.get("payment_hash"));
            if (hash[0] == null || hash[0].isEmpty()) {
                ErrorResponse error = new ErrorResponse();
                error.setErrorMessage("Payment hash not generated");
                listener.onError(error);
                return;
            }
            synchronized (PayUCheckoutPro.class) {
                lastHash = hash[0];
            }
            if (screens) {
                com.payu.ui.view.activities.CheckoutActivity.open(activity, params, listener);
                return;
            }
            HashMap<String, Object> result = new HashMap<>();
            result.put("payuResponse", response);
            result.put("merchantResponse", null);
            if (answer == PAID) {
                listener.onPaymentSuccess(result);
            } else if (answer == CANCELLED) {
                listener.onPaymentCancel(true);
            } else {
                listener.onPaymentFailure(result);
            }
        });
    }

    /** For tests: the next open() answers paid (or not) with this PayU response text. */
    public static synchronized void answerNextOpen(boolean paid, String payuResponse) {
        nextAnswer = paid ? PAID : NOT_PAID;
        nextResponse = payuResponse;
        answerSet = true;
    }

    /** For tests: the user leaves the next checkout without paying. */
    public static synchronized void cancelNextOpen() {
        nextAnswer = CANCELLED;
        nextResponse = null;
        answerSet = true;
    }

    /** For tests: what the app last asked the checkout to collect. */
    public static synchronized PayUPaymentParams getLastPaymentParams() {
        return lastPaymentParams;
    }

    /** For tests: the payment hash string the checkout last gave the app, and the hash the app answered (or null). */
    public static synchronized String[] getLastHash() {
        return new String[]{lastHashString, lastHash};
    }
}
