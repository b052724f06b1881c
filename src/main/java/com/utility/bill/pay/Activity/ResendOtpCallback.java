/*
 * Handles the server reply to a request to resend the OTP, holding the OTP dialog's resend text,
 * timer views, loader, and send and cancel buttons. On success it shows the timer layout, disables
 * resend and starts a ResendCodeTimer over those views. Otherwise, including on a network failure,
 * it re-enables resend so the user can ask again. Both outcomes end by hiding the loader and
 * restoring the send and cancel buttons.
 */
package com.utility.bill.pay.Activity;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.utility.bill.pay.ApiCalling.Response.ReSendVerEmailResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResendOtpCallback implements Callback<ReSendVerEmailResponse> {
    public final ForgetPasswordActivity activity;
    public final TextView resendText;
    public final TextView timerText;
    public final LinearLayout timerLayout;
    public final LottieAnimationView loader;
    public final TextView sendButton;
    public final TextView cancelButton;

    public ResendOtpCallback(ForgetPasswordActivity forgetPasswordActivity, TextView resendText, TextView timerText, LinearLayout timerLayout, LottieAnimationView loader, TextView sendButton, TextView cancelButton) {
        this.activity = forgetPasswordActivity;
        this.resendText = resendText;
        this.timerText = timerText;
        this.timerLayout = timerLayout;
        this.loader = loader;
        this.sendButton = sendButton;
        this.cancelButton = cancelButton;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // A failure leaves the timer as it was, makes resend usable again and restores the send
        // and cancel buttons.
        Toast.makeText(this.activity, "Something went wrong please try again", 0).show();
        this.activity.enable(this.resendText);
        this.loader.setVisibility(8);
        TextView textView = this.sendButton;
        textView.setVisibility(0);
        TextView textView2 = this.cancelButton;
        textView2.setEnabled(true);
        textView2.setClickable(true);
        textView.setEnabled(true);
        textView.setClickable(true);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Object body = response.body();
        ForgetPasswordActivity forgetPasswordActivity = this.activity;
        // The reply counts as a success only with a non-null body whose success flag is exactly
        // TRUE.
        if (body != null && Boolean.TRUE.equals(((ReSendVerEmailResponse) response.body()).getSuccess())) {
            Toast.makeText(forgetPasswordActivity, "Otp sent successfully, Please check your email", 0).show();
            LinearLayout linearLayout = this.timerLayout;
            forgetPasswordActivity.show(linearLayout);
            TextView textView = this.resendText;
            forgetPasswordActivity.disable(textView);
            // CountDownTimer.start returns the timer itself, which is stored in otpCountDownTimer
            // so that a successful reset in PasswordResetCallback can cancel it.
            forgetPasswordActivity.otpCountDownTimer = new ResendCodeTimer(linearLayout, textView, this.timerText, forgetPasswordActivity).start();
        } else {
            Toast.makeText(forgetPasswordActivity, "Something went wrong please try again", 0).show();
            forgetPasswordActivity.enable(this.resendText);
        }
        // These steps run for both outcomes, so the dialog's buttons are shown and enabled again
        // after every reply.
        this.loader.setVisibility(8);
        TextView textView2 = this.sendButton;
        textView2.setVisibility(0);
        TextView textView3 = this.cancelButton;
        textView3.setEnabled(true);
        textView3.setClickable(true);
        textView2.setEnabled(true);
        textView2.setClickable(true);
    }
}
