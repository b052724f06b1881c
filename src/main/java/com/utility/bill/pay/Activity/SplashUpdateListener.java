/*
 * Success and failure listener for the in-app update check that SplashActivity starts. Type 0 only
 * reacts to an update that is already downloaded by showing a snackbar. Other types pick a flow:
 * immediate when Play allows it and the stored app settings enable it, else flexible when allowed,
 * else none. The choice goes into the activity's updateType as 1, 0 or -1, and -1 also sets
 * flexibleUpdateStarted.
 */
package com.utility.bill.pay.Activity;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.utility.bill.pay.ApiCalling.Response.AppSettingData;

import com.utility.bill.pay.SharedPreferences.AppPreferences;
public final class SplashUpdateListener implements OnSuccessListener, OnFailureListener {

	public final SplashActivity activity;

	public final int type;

	public SplashUpdateListener(SplashActivity activity, int type) {
        this.type = type;
		this.activity = activity;
	}

	/**
	 * Records a new exception with a fixed message in Crashlytics, then marks that no flow
	 * started, the same pair of values as the no-update path.
	 */
	@Override
	public void onFailure(Exception object) {
		FirebaseCrashlytics.getInstance().recordException(new Exception("AppUpdateManager.addOnFailureListener"));
		this.activity.updateType = -1;
		this.activity.flexibleUpdateStarted = true;
	}

    @Override
    public void onSuccess(Object object) {
        switch (this.type) {
            case 0:
                AppUpdateInfo updateInfo = (AppUpdateInfo)object;
                // Type 0 shows the snackbar only when the install status is 11 (DOWNLOADED); other
                // values are ignored.
                if (updateInfo.installStatus() == 11) {
                    this.activity.showSuccessSnackbar("App Update AllMost Done");
                    break;
                }
                break;

            default:
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo)object;

                String string = activity.TAG;

                Log.i(string, "checkInAppUpdate : addOnSuccessListener");
                // In Play Core, availability 2 is UPDATE_AVAILABLE, and update types 1 and 0 are
                // IMMEDIATE and FLEXIBLE.
                int n = appUpdateInfo.updateAvailability();

                // The immediate flow (updateType 1) is tried first. It needs availability 2, type 1
                // allowed, and the getAppUpdateTypeImmediate flag set in the stored app settings.
                AppSettingData settings = AppPreferences.getInstance().getAppSettings();
                // With no stored settings, the immediate flow is skipped and only the flexible
                // check remains.
                if (n == 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1)) && settings != null && settings.getAppUpdateTypeImmediate()) {
                    Log.i(string, "checkInAppUpdate : IMMEDIATE ");
                    this.activity.updateType = 1;
                    try {
                        // Opens Play's update screen; the result reaches the activity's
                        // onActivityResult with request code 22, the same code the flexible flow
                        // uses.
                        this.activity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, this.activity, 22);
                        break;
                    }
                    catch (IntentSender.SendIntentException sendIntentException) {
                        // A failed launch is only logged; updateType stays 1.
                        sendIntentException.printStackTrace();
                        break;
                    }
                }
                // Otherwise the flexible flow (updateType 0) runs when availability is 2 and type 0
                // is allowed.
                if (n == 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
                    Log.i(string, "checkInAppUpdate : FLEXIBLE ");
                    this.activity.updateType = 0;
                    try {
                        this.activity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 0, this.activity, 22);
                        break;
                    }
                    catch (IntentSender.SendIntentException sendIntentException) {
                        // A failed launch is only logged; updateType stays 0.
                        sendIntentException.printStackTrace();
                    }
                    break;
                }
                Log.i(string, "checkInAppUpdate : isSettingAPI");
                // Reached when no update is available or neither type is allowed; it leaves the
                // same state as onFailure.
                this.activity.updateType = -1;
                this.activity.flexibleUpdateStarted = true;
                break;
        }
    }
}
