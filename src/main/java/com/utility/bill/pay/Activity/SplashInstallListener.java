package com.utility.bill.pay.Activity;

/**
 * Keeps the SplashActivity it was built for and declares no methods of its own.
 */
public final class SplashInstallListener implements com.google.android.play.core.install.b {

	public final SplashActivity activity;

	public SplashInstallListener(SplashActivity activity) {
		this.activity = activity;
	}
}
