package com.utility.bill.pay.Activity;

import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * One class serves both listeners. onFailure ignores the type; onSuccess branches on it.
 */
public final class SplashUpdateListener implements OnSuccessListener, OnFailureListener {

	public final SplashActivity activity;

	public final int type;

	public SplashUpdateListener(SplashActivity activity, int type) {
        this.type = type;
		this.activity = activity;
	}

	/**
	 * A failed update check records a fixed exception and sets the same state as when no update is
	 * offered: updateType -1 and flexibleUpdateStarted true.
	 */
	@Override
	public void onFailure(Exception object) {
		int splashActivityDefaultFlag = SplashActivity.defaultFlag;
		FirebaseCrashlytics.getInstance().recordException(new Exception("AppUpdateManager.addOnFailureListener"));
		this.activity.updateType = -1;
		this.activity.flexibleUpdateStarted = true;
	}

    @Override
    public void onSuccess(Object object) {
        switch (this.type) {
            case 0:
                com.google.android.play.core.appupdate.a updateInfo = (com.google.android.play.core.appupdate.a)object;
                int splashActivityDefaultFlag = SplashActivity.defaultFlag;
                // Type 0 shows the snackbar only when field b equals 11; other values are ignored.
                if (updateInfo.b == 11) {
                    this.activity.showSuccessSnackbar("App Update AllMost Done");
                    break;
                }
                break;

            default:
                com.google.android.play.core.appupdate.a appUpdateInfo = (com.google.android.play.core.appupdate.a)object;

                String string = activity.TAG;

                Log.i(string, "checkInAppUpdate : addOnSuccessListener");
                int n = appUpdateInfo.a;

                // The immediate flow (updateType 1) is tried first. It needs availability 2, a
                // non-null option for type 1, and the getAppUpdateTypeImmediate flag set.
                if (n == 2 && appUpdateInfo.a(com.google.android.play.core.appupdate.k.a(1)) != null && com.payu.ui.view.fragments.a.A().e().getAppUpdateTypeImmediate()) {
                    Log.i(string, "checkInAppUpdate : IMMEDIATE ");
                    this.activity.updateType = 1;
                    try {
                        this.activity.appUpdateManager.getClass();
                        com.google.android.play.core.appupdate.f.c(appUpdateInfo, 1, this.activity);
                        break;
                    }
                    catch (IntentSender.SendIntentException sendIntentException) {
                        sendIntentException.printStackTrace();
                        break;
                    }
                }
                // Otherwise the flexible flow (updateType 0) runs when availability is 2 and the
                // type 0 option is non-null.
                if (n == 2 && appUpdateInfo.a(com.google.android.play.core.appupdate.k.a(0)) != null) {
                    Log.i(string, "checkInAppUpdate : FLEXIBLE ");
                    this.activity.updateType = 0;
                    try {
                        this.activity.appUpdateManager.getClass();
                        com.google.android.play.core.appupdate.f.c(appUpdateInfo, 0, this.activity);
                        break;
                    }
                    catch (IntentSender.SendIntentException sendIntentException) {
                        sendIntentException.printStackTrace();
                    }
                    break;
                }
                // No update flow applies, so this sets the same fallback state as onFailure.
                Log.i(string, "checkInAppUpdate : isSettingAPI");
                this.activity.updateType = -1;
                this.activity.flexibleUpdateStarted = true;
                break;
        }
    }
}
