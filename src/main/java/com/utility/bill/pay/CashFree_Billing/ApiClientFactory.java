package com.utility.bill.pay.CashFree_Billing;

import android.content.Context;

import com.payu.ui.model.adapters.r;

import java.util.concurrent.TimeUnit;

import okhttp3.e0;

import retrofit2.Retrofit;

public final class ApiClientFactory {
    public static final ApiClientFactory instance;
    public static Retrofit retrofit;

    /**
     * Sets all three timeouts to 60 seconds and installs the platform hostname check, the auth
     * interceptor and the logging interceptor.
     */
    public static e0 createHttpClient(Context context) {
        okhttp3.logging.c loggingInterceptor = new okhttp3.logging.c();
        // With level NONE the logging interceptor stays in the chain but prints nothing.
        loggingInterceptor.a_2 = okhttp3.logging.a.NONE;
        e0 builder = new e0();
        builder.x = okhttp3.internal.c.b(60L, TimeUnit.SECONDS);
        DefaultHostnameVerifier hostnameVerifier = new DefaultHostnameVerifier();
        // Drop cached state when the hostname verifier changes.
        if (!com.cashfree.pg.network.g.g(hostnameVerifier, builder.t)) {
            builder.C = null;
        }
        builder.t = hostnameVerifier;
        builder.y = okhttp3.internal.c.b(60L, TimeUnit.SECONDS);
        builder.z = okhttp3.internal.c.b(60L, TimeUnit.SECONDS);
        // The holder is created on the first call only and reused by later calls.
        if (ClientHolder.instance == null) {
            context.getSharedPreferences("geolocation", 0);
            ClientHolder.instance = new ClientHolder();
        }
        ClientHolder holder = ClientHolder.instance;
        // The auth interceptor is added before the logger, so it runs first.
        builder.c.add(new CashFreeInterceptor(new r(holder, 7)));
        builder.c.add(loggingInterceptor);
        return builder;
    }

    static {
        instance = new ApiClientFactory();
    }
}
