/*
 * Stand-in for the Cashfree SDK's NetworkUtils (SDK not served): whether the device has a connected
 * network. The PayU checkout screens name it for the helpers of com.cashfree.pg.network.g (network
 * check, the step before a payment, the payment extras, a message) and for Kotlin's equality check.
 */
package com.cashfree.pg.network;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.payu.base.models.PaymentType;

import java.util.HashMap;
import java.util.Objects;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return g.f(context);
    }

    public static void prepareForPayment() {
        g.c();
    }

    public static HashMap<String, Object> buildPaymentExtras(Application application, Double additionalCharge,
                                                             PaymentType paymentType) {
        return g.b(application, additionalCharge, paymentType);
    }

    public static void showMessage(String message, int drawable, Activity activity) {
        g.e(message, drawable, activity);
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean g(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
