/*
 * Stand-in for the Cashfree SDK's PaymentStatusRepository (SDK not served): the checkout's calls to
 * Cashfree's server with an order's payment session: the session (amount and payment options), a
 * payment attempt, and the order status the wait and QR dialogs poll. Cashfree's server cannot be
 * had; its stand-in (backend.CashfreeOrderServer) is found at the setting billpay.cashfreeUrl
 * (system property), else BILLPAY_CASHFREE_URL, else http://127.0.0.1:8081/.
 */
package com.cashfree.pg.ui.hidden.dao;

import com.bumptech.glide.provider.d;
import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.network.NetworkChecks;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;

public final class PaymentStatusRepository {
    public final ExecutorService executorService;
    public final NetworkChecks networkChecks;

    public PaymentStatusRepository(ExecutorService executorService, NetworkChecks networkChecks) {
        this.executorService = executorService;
        this.networkChecks = networkChecks;
    }

    /** Cashfree's server: the setting billpay.cashfreeUrl, else BILLPAY_CASHFREE_URL, else loopback. */
    public static String serverUrl() {
        String url = System.getProperty("billpay.cashfreeUrl");
        if (url == null) {
            url = System.getenv("BILLPAY_CASHFREE_URL");
        }
        if (url == null) {
            url = "http://127.0.0.1:8081/";
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /** The order of a payment session with its payment options (blocking: call off the main thread). */
    public static JSONObject fetchSession(String paymentSessionId) throws IOException, JSONException {
        return call("GET", "pg/view/sessions/" + paymentSessionId, null);
    }

    /** A payment attempt on the session (blocking: call off the main thread). */
    public static JSONObject pay(String paymentSessionId, JSONObject paymentMethod) throws IOException, JSONException {
        JSONObject body = new JSONObject();
        body.put("payment_session_id", paymentSessionId);
        body.put("payment_method", paymentMethod);
        return call("POST", "pg/orders/sessions", body);
    }

    /** Asks the order's status on the executor and hands it to the listener on the main thread. */
    public void fetchStatus(CFDropCheckoutPayment payment, d listener) {
        if (payment == null) {
            return;
        }
        executorService.execute(() -> {
            if (networkChecks != null && !networkChecks.isNetworkConnected()) {
                return;
            }
            try {
                String status = fetchSession(payment.getCfSession().getPaymentSessionID()).optString("order_status");
                ThreadUtil.runOnUIThread(() -> listener.onOrderStatus(status));
            } catch (IOException | JSONException e) {
                // No answer this time: the next tick asks again.
            }
        });
    }

    private static JSONObject call(String method, String path, JSONObject body) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = connection.getResponseCode();
        InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        String text;
        try (InputStream stream = in) {
            text = stream == null ? "{}" : new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
        JSONObject answer = new JSONObject(text);
        if (code >= 400) {
            throw new IOException(answer.optString("message", "HTTP " + code));
        }
        return answer;
    }
}
