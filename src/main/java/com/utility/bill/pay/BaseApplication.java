/*
 * At startup the app initializes Firebase and copies a base URL and token from native code into
 * the PayU checkout settings. It then binds the shared AppPreferences singleton to this package's
 * SharedPreferences and an editor.
 */
package com.utility.bill.pay;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.FirebaseApp;
import com.utility.bill.pay.SharedPreferences.AppPreferences;

public final class BaseApplication extends Application {

    static {
        // This must run before getBaseUrl or getToken is called, since both are native methods
        // resolved from this library.
        System.loadLibrary("server_config");
        // Vector drawables may be used from resources on every API level.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(getApplicationContext());
        String baseUrl = getBaseUrl();
        String authToken = getToken();
        com.payu.checkoutpro.utils.ServerSettings.baseUrl = baseUrl;
        com.payu.checkoutpro.utils.ServerSettings.token = authToken;
        AppPreferences appPreferences = AppPreferences.getInstance();
        Context context = getApplicationContext();
        // Mode 0 is MODE_PRIVATE, and the file is named after the app's package name.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getApplicationInfo().packageName, 0);
        appPreferences.preferences = sharedPreferences;
        SharedPreferences.Editor editor = null;
        if (sharedPreferences != null) {
            editor = sharedPreferences.edit();
        }

        appPreferences.editor = editor;
        if (editor != null) {
            // The editor holds no changes yet, so this apply adds nothing to the stored values.
            editor.apply();
        }
    }

    public final native String getBaseUrl();

    public final native String getToken();
}
