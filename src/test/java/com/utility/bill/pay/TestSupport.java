/*
 * Shared helpers for the Robolectric tests: one BackendServer per JVM, set-up calls made through
 * the app's own ApiClient and saved in AppPreferences as the screens would save them, and waits
 * that drive the main looper. backend() must run first in every test. It starts the server,
 * publishes its URL and token as system properties, and empties Material's snackbar queue. The
 * set-up helpers depend on one another's saved state: addMoney and payBills need a stored login
 * user, and changeAppSettings needs settings saved by storeAppSettings. waitFor, settle,
 * nextStarted, snackbarText and visibleTexts let tests observe screens without a device.
 */
package com.utility.bill.pay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import com.utility.bill.pay.ApiCalling.Response.UserInfoResponse;
import com.utility.bill.pay.ApiCalling.Service.ApiClient;
import com.utility.bill.pay.SharedPreferences.AppPreferences;

/** Starts the backend stand-in once per test JVM, points the app at it, and waits like a user. */
public final class TestSupport {
    /**
     * Static and only touched inside the synchronized backend(), so every test class in the JVM
     * shares one server and all accounts registered on it; nothing here stops it.
     */
    private static BackendServer server;

    private TestSupport() {
    }

    /**
     * The backend stand-in on a free loopback port; the native settings read these properties. Each
     * test calls it first, so it also starts the test with an empty snackbar queue.
     */
    public static synchronized BackendServer backend() {
        // Runs before the null check, so the queue is emptied on every call, not only when the
        // server is first started.
        clearSnackbarQueue();
        if (server == null) {
            try {
                // The build names a free port in the setting billpay.baseUrl; alone, any free port.
                String baseUrl = System.getProperty("billpay.baseUrl");
                // URI.getPort gives the explicit port, e.g. 5050 for a URL ending in ":5050"; with
                // no property set, 0 is passed.
                server = BackendServer.start(baseUrl == null ? 0 : java.net.URI.create(baseUrl).getPort());
            } catch (java.io.IOException e) {
                // The field stays null after a failed start, so the next test's call tries again.
                throw new IllegalStateException(e);
            }
        }
        // Both properties are rewritten on every call, which also undoes a token a previous test
        // replaced.
        System.setProperty("billpay.baseUrl", server.baseUrl());
        System.setProperty("billpay.token", server.token());
        return server;
    }

    /**
     * Material keeps one snackbar queue for the whole process. A snackbar that an earlier test left
     * showing stays current after that test's screens are gone, and the next test's snackbar would
     * wait behind it, so every test starts with an empty queue.
     */
    private static void clearSnackbarQueue() {
        try {
            // Clearing the static field that holds the manager's instance drops its current
            // snackbar along with it.
            java.lang.reflect.Field queue = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                    .getDeclaredField("snackbarManager");
            queue.setAccessible(true);
            queue.set(null, null);
        } catch (ReflectiveOperationException e) {
            // If the class or field cannot be found, every test fails here at its first backend()
            // call.
            throw new IllegalStateException(e);
        }
    }

    /** The body of one call to the server, made the way the app makes it (for test set-up). */
    public static <T> T call(retrofit2.Call<T> call) {
        try {
            // execute() blocks on the calling thread. Retrofit's body() is null for a non-2xx
            // answer, so callers that dereference the result fail there.
            return call.execute().body();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Registers a fresh account on the stand-in and stores its sign-in as the sign-in screen does; returns its e-mail. */
    public static String signInNewUser() {
        return signInNewUser("");
    }

    /** The same, for an account with this mobile number (empty for none). */
    public static String signInNewUser(String mobile) {
        // With LazyApplication ON the application is only created when first asked for; asking
        // here forces it before ApiClient and AppPreferences are used.
        RuntimeEnvironment.getApplication();
        String email = "user-" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        Map<String, String> params = new HashMap<>();
        params.put("full_name", "Test User");
        params.put("email", email);
        params.put("mobile", mobile);
        params.put("password", "secret12");
        params.put("password_confirmation", "secret12");
        call(ApiClient.createApiService().register(params, com.payu.checkoutpro.utils.ServerSettings.token));
        // The map is reused, so clearing it keeps the sign-in call to just e-mail and password.
        params.clear();
        params.put("email", email);
        params.put("password", "secret12");
        UserInfoResponse answer = call(ApiClient.createApiService().login(params, com.payu.checkoutpro.utils.ServerSettings.token));
        // Both the login user and the whole answer are saved, matching what later helpers and
        // screens read back.
        AppPreferences.getInstance().saveLoginUser(answer.getData());
        AppPreferences.getInstance().saveUserInfo(answer);
        return email;
    }

    /** Keeps the server's app settings (cashback and the rest) as the splash screen does. */
    public static void storeAppSettings() {
        RuntimeEnvironment.getApplication();
        AppPreferences.getInstance().saveAppSettings(
                call(ApiClient.createApiService().getAppSettings(com.payu.checkoutpro.utils.ServerSettings.token)).getData());
    }

    /** Changes the stored app settings by the server's keys, e.g. {"upi":true} (a key's value is replaced whole). */
    public static void changeAppSettings(String changes) {
        // Round trip through the app's own Gson converter: stored settings to a JSON tree, keys
        // overwritten, then back to AppSettingData. getAppSettings() must be non-null, so
        // storeAppSettings runs first. A nested change like {"json":{"is_upi_screen":false}}
        // replaces the entire "json" object, so its other keys are lost unless repeated.
        com.google.gson.JsonObject settings = AppPreferences.getJsonConverter()
                .toJsonTree(AppPreferences.getInstance().getAppSettings()).getAsJsonObject();
        for (Map.Entry<String, com.google.gson.JsonElement> change
                : com.google.gson.JsonParser.parseString(changes).getAsJsonObject().entrySet()) {
            settings.add(change.getKey(), change.getValue());
        }
        AppPreferences.getInstance().saveAppSettings(AppPreferences.getJsonConverter()
                .fromJson(settings, com.utility.bill.pay.ApiCalling.Response.AppSettingData.class));
    }

    /** Tops up the signed-in user's wallet on the stand-in (a gateway payment record) and stores the new balance as the home screen does. */
    public static void addMoney(String amount) {
        // Needs a stored login user, e.g. from signInNewUser, or this dereference fails.
        String email = AppPreferences.getInstance().getLoginUser().getEmail();
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("amount", amount);
        params.put("payment_gateway", "UPI");
        // A fresh transaction id per call keeps repeated top-ups as separate payment records.
        params.put("transaction_id", "T-" + UUID.randomUUID());
        call(ApiClient.createApiService().addPaymentDetails(params, com.payu.checkoutpro.utils.ServerSettings.token));
        params.clear();
        params.put("email", email);
        // The profile is fetched again after the top-up so the saved user info carries the
        // server's new balance.
        AppPreferences.getInstance().saveUserInfo(call(ApiClient.createApiService().getProfile(params, com.payu.checkoutpro.utils.ServerSettings.token)));
    }

    /** Pays that many bills of ₹1 (₹0.98 after the 2% cashback) for the signed-in user straight on the stand-in. */
    public static void payBills(int count, String consumerNumber) {
        Map<String, String> params = new HashMap<>();
        params.put("email", AppPreferences.getInstance().getLoginUser().getEmail());
        params.put("bill_category_id", "1");
        params.put("customer_no", consumerNumber);
        params.put("bill_type", "electric bill");
        params.put("amount", "0.98");
        params.put("total_amount", "1");
        params.put("due_date", "2024-01-01");
        for (int i = 0; i < count; i++) {
            // Stops at the first refusal and names its zero-based index. With count 3 and the
            // third bill refused, the message says "bill 2" and the first two stay paid.
            if (!call(ApiClient.createApiService().payBill(params, com.payu.checkoutpro.utils.ServerSettings.token)).getSuccess()) {
                throw new IllegalStateException("the stand-in refused bill " + i);
            }
        }
    }

    /** Runs the main looper, 100 ms of its clock a step, and real time for server answers, until the condition holds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The limit is 30 seconds of wall time, not looper time.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Each round moves the paused main looper 100 ms and runs what is due, then sleeps 10
            // ms so network threads can deliver. Delayed posts such as a splash timer therefore
            // pass roughly ten times faster than real time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the loop carries on until the condition or the
                // deadline.
                Thread.currentThread().interrupt();
            }
        }
        // Runs work already posted when the condition turned true, such as UI updates queued by
        // the same callback.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Gives calls that the app should not have made time to reach the server, then runs the main looper. */
    public static void settle() {
        try {
            // Real time first for stray network calls, then 500 ms of looper time for callbacks
            // and delayed posts; tests call this before asserting that nothing happened.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        // The shadow removes the intent it returns, so each started activity is seen once and a
        // second call gives the next one or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The text of the snackbar showing on the screen, or null. */
    public static String snackbarText(Activity activity) {
        // The id is Material's own snackbar text view; with no snackbar attached to the window
        // this finds nothing.
        View view = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    /** The texts a user sees on the screen, in order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree. The walk is depth-first with
        // children in index order, which gives the on-screen reading order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text wins over hint, so an empty input with a hint such as an e-mail field
            // contributes its hint and a filled one its typed text.
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                texts.add(hint.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
