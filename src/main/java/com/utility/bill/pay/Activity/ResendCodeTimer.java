/*
 * Two-minute countdown, 120000 ms with a tick every 1000 ms, for the resend-code controls of
 * ForgetPasswordActivity. Each tick sets the resend label in secondColor and writes the time left
 * as mm:ss into the timer text. On finish the label is enabled and colored appColor.
 */
package com.utility.bill.pay.Activity;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.StringIds;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class ResendCodeTimer
extends CountDownTimer {
	public final TextView resendText;
	public final ForgetPasswordActivity activity;

	public final TextView timerText;
	public final LinearLayout layout;

	public ResendCodeTimer(LinearLayout linearLayout, TextView textView, TextView textView2, ForgetPasswordActivity forgetPasswordActivity) {
		super((long)120000, (long)1000);
		this.resendText = textView;
		this.activity = forgetPasswordActivity;
		this.timerText = textView2;
		this.layout = linearLayout;
	}

	@Override
	public void onFinish() {
		this.resendText.setText(this.activity.getString(StringIds.resend_code));
        ForgetPasswordActivity forgetPasswordActivity = this.activity;

		forgetPasswordActivity.enable(this.resendText);
		this.resendText.setTextColor(ContextCompat.getColor(forgetPasswordActivity, ColorResources.appColor));
		// Only when the activity holds an otpCountDownTimer is that timer cancelled and the layout
		// hidden; the enable and color steps then repeat.
		if (this.activity.otpCountDownTimer != null) {
			this.activity.otpCountDownTimer.cancel();
			this.activity.hide(this.layout);
			this.activity.enable(this.resendText);
			this.resendText.setTextColor(ContextCompat.getColor((Context)this.activity, ColorResources.appColor));
			return;
		}
	}

	@Override
	public void onTick(long l) {
		this.resendText.setText(this.activity.getString(StringIds.resend_code));
        Context context = this.activity;
		this.resendText.setTextColor(ContextCompat.getColor(context, ColorResources.secondColor));
		// Whole days and hours are stripped first, leaving l3 as the part under one hour; its
		// whole minutes are then taken off to leave seconds. For l = 95400: l3 = 95400, minutes =
		// 1, seconds = 35, and the text becomes "01:35".
		long l2 = TimeUnit.DAYS.toMillis(TimeUnit.MILLISECONDS.toDays(l));
		long l3 = l - l2;
		l2 = TimeUnit.HOURS.toMillis(TimeUnit.MILLISECONDS.toHours(l3));
		l3 -= l2;
		l2 = TimeUnit.MINUTES.toMillis(TimeUnit.MILLISECONDS.toMinutes(l3));
		l = l3;
		l = TimeUnit.MILLISECONDS.toSeconds(l -= l2);
		// Minutes come from l3, the remainder under one hour, so at most 59 can show; both fields
		// are zero-padded to two digits.
		String mins = String.format(Locale.getDefault(), "%02d", new Object[]{TimeUnit.MILLISECONDS.toMinutes(l3)});
		String secs = String.format(Locale.getDefault(), "%02d", new Object[]{l});
		String string = mins + ":" + secs;
		this.timerText.setText((CharSequence)string);
	}
}
