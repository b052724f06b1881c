/*
 * Runs a repeating countdown on the splash screen that drives start-up. The first live tick sends
 * one settings request; its answer or failure starts the update check; each finish either leaves
 * the splash or starts another round. The settingsRequested flag and
 * SplashActivity.appUpdateManager keep the request and the check from repeating over later rounds.
 * The timer is itself the Retrofit callback, so the answers arrive on it.
 */
package com.payu.custombrowser.services;

import android.content.Intent;
import android.os.CountDownTimer;

import com.utility.bill.pay.Activity.LoginActivity;
import com.utility.bill.pay.Activity.MainActivity;
import com.utility.bill.pay.Activity.SplashActivity;
import com.utility.bill.pay.ApiCalling.Response.AppSettingResponse;
import com.utility.bill.pay.ApiCalling.Service.ApiClient;
import com.utility.bill.pay.SharedPreferences.AppPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's splash timer, which the minifier placed in this package. Its first tick asks the
 * server for the app settings (the update check reads them); once they are answered, stored or
 * not, the update check starts. When the timer runs out it moves on from the splash once the
 * update check has cleared the way (SplashActivity.flexibleUpdateStarted) and the no-internet
 * notice is not showing: to MainActivity when a user is signed in, otherwise to LoginActivity.
 * Until then it runs another round.
 */
public final class SplashTimer extends CountDownTimer implements Callback<AppSettingResponse> {
    /**
     * Each round lasts 3 seconds, with ticks about once a second.
     */
    public static final long DURATION_MS = 3000L;
    public static final long TICK_MS = 1000L;

    public final SplashActivity activity;
    /**
     * Set before the request is sent and never reset, so restarted rounds do not send it again.
     */
    public boolean settingsRequested;

    public SplashTimer(SplashActivity activity) {
        super(DURATION_MS, TICK_MS);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // A splash that is already closing sends no request, and the flag stays false.
        if (this.settingsRequested || this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        this.settingsRequested = true;
        // enqueue runs the call in the background; on Android, Retrofit delivers onResponse or
        // onFailure on the main thread.
        ApiClient.createApiService().getAppSettings(com.payu.checkoutpro.utils.ServerSettings.token).enqueue(this);
    }

    @Override
    public final void onResponse(Call<AppSettingResponse> call, Response<AppSettingResponse> response) {
        AppSettingResponse body = response.body();
        // A reply without success true or without data is not stored, and any settings saved
        // earlier remain.
        if (body != null && Boolean.TRUE.equals(body.getSuccess()) && body.getData() != null) {
            AppPreferences.getInstance().saveAppSettings(body.getData());
        }
        startUpdateCheck();
    }

    @Override
    public final void onFailure(Call<AppSettingResponse> call, Throwable throwable) {
        throwable.printStackTrace();
        startUpdateCheck();
    }

    /**
     * Runs the update check once, while the splash is alive.
     */
    public final void startUpdateCheck() {
        SplashActivity splash = this.activity;
        // The check is skipped once appUpdateManager holds a value, or when the splash is closing.
        if (splash.appUpdateManager == null && !splash.isFinishing() && !splash.isDestroyed()) {
            splash.checkForUpdate();
        }
    }

    @Override
    public final void onFinish() {
        SplashActivity splash = this.activity;
        if (splash.isFinishing() || splash.isDestroyed()) {
            return;
        }
        // An update flow still open, or the no-internet notice showing, keeps the splash up.
        if (!splash.flexibleUpdateStarted || (splash.dialog != null && splash.dialog.isAdded())) {
            // start() runs the same 3-second countdown again, so the condition is checked every 3
            // seconds until it clears.
            start();
            return;
        }
        // onFinish may also be called directly, so a pending round is stopped first.
        cancel();
        AppPreferences preferences = AppPreferences.getInstance();
        // Signed in means not marked as logged out and a stored user exists; if either fails, the
        // user goes to LoginActivity.
        boolean signedIn = !preferences.isLoggedOut() && preferences.getLoginUser() != null;
        splash.startActivity(new Intent(splash, signedIn ? MainActivity.class : LoginActivity.class));
        // After finish, the isFinishing check at the top makes any later onFinish return at once.
        splash.finish();
    }
}
