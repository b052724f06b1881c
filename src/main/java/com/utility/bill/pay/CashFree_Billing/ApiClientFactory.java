/*
 * Builds the OkHttp client builder for Cashfree calls. It sets sixty-second connect, read and
 * write timeouts and the platform hostname check, then adds a header interceptor followed by a
 * logging interceptor. A shared ClientHolder is created on first use and passed through r into the
 * CashFreeInterceptor constructor, which selects its header-adding branch.
 */
package com.utility.bill.pay.CashFree_Billing;

import android.content.Context;

import com.payu.ui.model.adapters.r;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class ApiClientFactory {
    public static final ApiClientFactory instance;
    public static Retrofit retrofit;

    public static OkHttpClient.Builder createHttpClient(Context context) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes the logging interceptor pass traffic through without writing anything.
        loggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60L, TimeUnit.SECONDS);
        DefaultHostnameVerifier hostnameVerifier = new DefaultHostnameVerifier();
        builder.hostnameVerifier(hostnameVerifier);
        builder.readTimeout(60L, TimeUnit.SECONDS);
        builder.writeTimeout(60L, TimeUnit.SECONDS);
        // The holder is created only by the first call that finds it null; later calls reuse the
        // same instance.
        if (ClientHolder.instance == null) {
            context.getSharedPreferences("geolocation", 0);
            ClientHolder.instance = new ClientHolder();
        }
        ClientHolder holder = ClientHolder.instance;
        // OkHttp runs interceptors in the order they are added, so the Cashfree headers are
        // already on the request when the logging interceptor sees it.
        builder.addInterceptor(new CashFreeInterceptor(new r(holder, 7)));
        builder.addInterceptor(loggingInterceptor);
        // Returns the builder rather than a built client, so a caller can add more settings before
        // calling build().
        return builder;
    }

    static {
        instance = new ApiClientFactory();
    }
}
