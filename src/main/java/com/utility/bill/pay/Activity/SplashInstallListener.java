package com.utility.bill.pay.Activity;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/**
 * Follows the install state of an in-app update started from the SplashActivity it was built for.
 */
public final class SplashInstallListener implements InstallStateUpdatedListener {

	public final SplashActivity activity;

	public SplashInstallListener(SplashActivity activity) {
		this.activity = activity;
	}

	/**
	 * Once the update is downloaded the screen tells the user so; other states show nothing.
	 */
	@Override
	public void onStateUpdate(InstallState state) {
		if (state.installStatus() == InstallStatus.DOWNLOADED) {
			this.activity.showSuccessSnackbar("App Update AllMost Done");
		}
	}
}
