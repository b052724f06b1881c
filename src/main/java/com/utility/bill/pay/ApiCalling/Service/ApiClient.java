/*
 * Returns one cached Retrofit ApiService, built on first use with lenient Gson parsing, 60-second
 * connect, read and write timeouts, and callbacks posted to the main looper. The service and the
 * URL it was built for are shared static state, and each call compares that URL with the current
 * one.
 */
package com.utility.bill.pay.ApiCalling.Service;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the server client from the base URL BaseApplication stores in
 * com.payu.checkoutpro.utils.ServerSettings. The client is rebuilt when that URL changes. Answers are
 * delivered on the main thread.
 */
public final class ApiClient {
    private static ApiService apiService;
    private static String apiBaseUrl;

    /**
     * Synchronized, so two threads can't both find the cache stale and build two clients at once.
     */
    public static synchronized ApiService createApiService() {
        String baseUrl = String.valueOf(com.payu.checkoutpro.utils.ServerSettings.baseUrl);
        // Retrofit rejects a base URL without a trailing slash, and adding it here also makes "x"
        // and "x/" compare equal below.
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        if (apiService == null || !baseUrl.equals(apiBaseUrl)) {
            Gson gson = new GsonBuilder().setLenient().create();
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(ApiService.class);
            // Written only after the build succeeds, so if building throws, the old service and
            // URL stay and the next call tries again.
            apiBaseUrl = baseUrl;
        }
        return apiService;
    }
}
