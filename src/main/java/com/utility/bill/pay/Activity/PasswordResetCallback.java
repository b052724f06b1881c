/*
 * Handles the server reply to the code entered in ForgetPasswordActivity's OTP dialog. It holds
 * that dialog's cancel and submit buttons, loader, OTP field and the dialog itself so it can
 * restore them. On success it cancels the activity's otpCountDownTimer, resets the controls,
 * dismisses the dialog and finishes the activity. On a rejected reply or a network failure the
 * dialog stays open with both buttons enabled, the loader hidden and the OTP boxes emptied for
 * another try, and a toast is shown.
 */
package com.utility.bill.pay.Activity;

import android.app.AlertDialog;
import android.os.CountDownTimer;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.utility.bill.pay.ApiCalling.Response.ReSendVerEmailResponse;

import in.aabhasjindal.otptextview.OtpTextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PasswordResetCallback implements Callback<ReSendVerEmailResponse> {
    public final ForgetPasswordActivity activity;
    public final TextView cancelButton;
    public final TextView submitButton;
    public final LottieAnimationView loader;
    public final OtpTextView otpTextView;
    public final AlertDialog dialog;

    public PasswordResetCallback(ForgetPasswordActivity forgetPasswordActivity, TextView cancelButton, TextView submitButton, LottieAnimationView loader, OtpTextView otpTextView, AlertDialog dialog) {
        this.activity = forgetPasswordActivity;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.loader = loader;
        this.otpTextView = otpTextView;
        this.dialog = dialog;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        ForgetPasswordActivity forgetPasswordActivity = this.activity;
        Toast.makeText(forgetPasswordActivity, "Something went wrong Please try again letter.", 0).show();
        TextView textView = this.cancelButton;
        textView.setEnabled(true);
        textView.setClickable(true);
        TextView textView2 = this.submitButton;
        textView2.setEnabled(true);
        this.loader.setVisibility(8);
        textView2.setVisibility(0);
        textView2.setClickable(true);
        this.otpTextView.setOTP("");
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Success needs a non-null body and a success flag that is exactly TRUE; a null flag is
        // treated as a rejection.
        boolean success = response.body() != null && Boolean.TRUE.equals(((ReSendVerEmailResponse) response.body()).getSuccess());
        OtpTextView otpTextView = this.otpTextView;
        LottieAnimationView lottieAnimationView = this.loader;
        TextView textView = this.cancelButton;
        ForgetPasswordActivity forgetPasswordActivity = this.activity;
        TextView textView2 = this.submitButton;
        AlertDialog alertDialog = this.dialog;
        if (success) {
            Toast.makeText(forgetPasswordActivity, "Your password change successfully", 0).show();
            // The timer is null when no countdown was started; ResendOtpCallback is one place that
            // stores it.
            CountDownTimer countDownTimer = forgetPasswordActivity.otpCountDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            textView.setEnabled(true);
            textView.setClickable(true);
            textView2.setEnabled(true);
            textView2.setClickable(true);
            lottieAnimationView.setVisibility(8);
            textView2.setVisibility(0);
            otpTextView.setOTP("");
            // The dialog is dismissed before finish() so its window is closed while the activity
            // is still alive.
            alertDialog.dismiss();
            forgetPasswordActivity.finish();
            return;
        }
        textView.setEnabled(true);
        textView.setClickable(true);
        textView2.setEnabled(true);
        textView2.setClickable(true);
        lottieAnimationView.setVisibility(8);
        textView2.setVisibility(0);
        otpTextView.setOTP("");
        // With a null body, getMessage throws a NullPointerException, which is caught here, and
        // the fixed fallback text is shown instead.
        try {
            Toast.makeText(forgetPasswordActivity, ((ReSendVerEmailResponse) response.body()).getMessage(), 0).show();
        } catch (Exception e) {
            Toast.makeText(forgetPasswordActivity, "Something went wrong Please try again letter.", 0).show();
        }
    }
}
