/*
 * Shows the splash animation, watches connectivity and runs the in-app update check while a
 * SplashTimer counts down. onCreate adds a listener to the shared NetworkManager and starts the
 * timer. onResume starts that manager and, once checkForUpdate has created appUpdateManager, asks
 * it again for update info; onStop stops every registered monitor. checkForUpdate attaches success
 * and failure listeners and registers installStateListener, which onDestroy unregisters while also
 * cancelling the timer. onActivityResult handles the update flow's result for request code 22.
 */
package com.utility.bill.pay.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.utility.bill.pay.Android_Network_Manager.NetworkManager;
import com.utility.bill.pay.Android_Network_Manager.NetworkMonitor;
import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.DrawableIds;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.Dialogs.NoInternetDialogFragment;
import com.utility.bill.pay.databinding.LoaderBindingBase;

import java.util.HashSet;

public final class SplashActivity extends AppCompatActivity {
    public LoaderBindingBase binding;
    public AppUpdateManager appUpdateManager;
    /**
     * Holds the started SplashTimer. onDestroy cancels and nulls it, and once it is null the early
     * finish in onActivityResult is skipped.
     */
    public CountDownTimer countDownTimer;
    /**
     * Set true here only when a flexible update is declined and the splash is ended early.
     */
    public boolean flexibleUpdateStarted;
    public NoInternetDialogFragment dialog;
    public final String TAG = "SplashActivity";
    /**
     * Starts at -1, which matches no update type, so declining ends the splash early only after
     * this has been set to FLEXIBLE.
     */
    public int updateType = -1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (LoaderBindingBase) DataBindingUtil.setContentView(this, LayoutIds.activity_splash);
        binding.loader.cancelAnimation();
        binding.loader.setAnimation(DrawableIds.splash);
        binding.loader.playAnimation();
        com.payu.ui.view.fragments.a.setUpWindow(this);
        // The listener is added here, but the manager is started in onResume, so monitoring
        // restarts on every return to the screen.
        NetworkManager.getInstance(this).addListener(new PageAppendListener(this, 3));
        // start() returns the timer itself, so the field holds the running countdown.
        countDownTimer = new com.payu.custombrowser.services.SplashTimer(this).start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Cancelling stops the timer from firing onFinish after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // appUpdateManager exists only after checkForUpdate has run, hence the null check here and
        // in onResume.
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        NetworkManager.getInstance(this).start();
        // Mode 0 is used on resume, separate from modes 1 and 2 attached in checkForUpdate.
        if (appUpdateManager != null) {
            appUpdateManager.getAppUpdateInfo()
                    .addOnSuccessListener(new SplashUpdateListener(this, 0));
        }
    }

    @Override
    public final void onStop() {
        // Each monitor known to the shared manager is stopped before the activity itself stops.
        for (NetworkMonitor monitor : (HashSet<NetworkMonitor>) NetworkManager.getInstance(this).monitors) {
            monitor.onStop();
        }
        super.onStop();
    }

    /**
     * Built once when the activity is constructed, so registration in checkForUpdate and removal
     * in onDestroy refer to the same instance.
     */
    public final SplashInstallListener installStateListener = new SplashInstallListener(this);

    /**
     * Gets the app's update manager and asks it for the update info.
     */
    public final void checkForUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this);
        AppUpdateManager appUpdateManager = this.appUpdateManager;
        Task task = appUpdateManager.getAppUpdateInfo();
        task.addOnSuccessListener(new SplashUpdateListener(this, 1));
        task.addOnFailureListener(new SplashUpdateListener(this, 2));
        // Each call creates a new manager and registers the listener on it. The default result
        // branch below calls this again to retry.
        appUpdateManager.registerListener(installStateListener);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult : Enter");
        // Only request code 22 is handled; any other code is just logged.
        if (requestCode == 22) {
            Log.i(TAG, "onActivityResult : MY_REQUEST_CODE ");
            switch (resultCode) {
                case RESULT_OK -> {
                    Log.i(TAG, "onActivityResult : RESULT_OK ");
                    showSuccessSnackbar("Downloading...");
                }
                // Declining shows an error. For a flexible update with the timer still alive, the
                // timer's onFinish is called directly so the splash moves on without waiting out
                // the countdown. Any other update type leaves the countdown running.
                case RESULT_CANCELED -> {
                    showErrorSnackbar("Please update your application. Otherwise its didn't work.");
                    if (countDownTimer != null) {
                        if (updateType == com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE) {
                            Log.i(TAG, "onActivityResult : FLEXIBLE ");
                            flexibleUpdateStarted = true;
                            countDownTimer.onFinish();
                        }
                    }
                }
                // Any other result code counts as a failure and restarts the whole check.
                default -> {
                    Log.i(TAG, "onActivityResult : Update Failed!");
                    showErrorSnackbar("Update Failed!");
                    checkForUpdate();
                }
            }
        } else {
            Log.i(TAG, "onActivityResult : requestCode : null");
        }

    }

    /**
     * Same as showErrorSnackbar except for the green tint.
     */
    public final void showSuccessSnackbar(String message) {
        Snackbar snackbar = Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_SHORT);
        snackbar.setBackgroundTint(getApplicationContext().getResources().getColor(ColorResources.green));
        snackbar.setTextColor(getApplicationContext().getResources().getColor(ColorResources.white));
        InputMethodManager inputMethodManager =
                (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(binding.rootLayout.getWindowToken(), 0);
        snackbar.show();
    }

    public final void showErrorSnackbar(String message) {
        Snackbar snackbar = Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_SHORT);
        snackbar.setBackgroundTint(getApplicationContext().getResources().getColor(ColorResources.red));
        snackbar.setTextColor(getApplicationContext().getResources().getColor(ColorResources.white));
        InputMethodManager inputMethodManager =
                (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(binding.rootLayout.getWindowToken(), 0);
        snackbar.show();
    }
}
