/*
 * Handles the server reply to a password reset link request made from ForgetPasswordActivity,
 * reading and writing that activity's binding views, loaderDialog and snackbar. A success opens
 * the OTP dialog for the email captured at construction. A reply whose message is exactly the
 * unregistered-email text opens a full-screen InvalidEmailDialogFragment, and anything else,
 * including a network failure, shows a generic snackbar. Every path then clears the email field,
 * makes both buttons clickable, shows the send button and hides the loader.
 */
package com.utility.bill.pay.Activity;

import androidx.fragment.app.FragmentManager;

import com.utility.bill.pay.ApiCalling.Response.ReSendVerEmailResponse;
import com.utility.bill.pay.Dialogs.InvalidEmailDialogFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ForgetPasswordCallback implements Callback<ReSendVerEmailResponse> {
    public final ForgetPasswordActivity activity;
    /**
     * Kept here because the email input is cleared on every reply, so the OTP dialog cannot read
     * it back from the field.
     */
    public final String email;

    public ForgetPasswordCallback(ForgetPasswordActivity forgetPasswordActivity, String email) {
        this.activity = forgetPasswordActivity;
        this.email = email;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        ForgetPasswordActivity forgetPasswordActivity = this.activity;
        forgetPasswordActivity.binding.emailInput.setText("");
        forgetPasswordActivity.binding.sendPasswordResetLinkButton.setClickable(true);
        forgetPasswordActivity.binding.loginBackButton.setClickable(true);
        forgetPasswordActivity.binding.sendPasswordResetLinkButton.setVisibility(0);
        forgetPasswordActivity.binding.loader.setVisibility(8);
        forgetPasswordActivity.showSnackbar("Something went wrong please try again");
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Object body = response.body();
        ForgetPasswordActivity forgetPasswordActivity = this.activity;
        // Success needs a non-null body whose success flag is exactly TRUE; a null flag counts as
        // failure.
        if (body == null || !Boolean.TRUE.equals(((ReSendVerEmailResponse) response.body()).getSuccess())) {
            // The comparison is case-sensitive, since ignoreCase is false, so any change in the
            // server's wording falls through to the generic snackbar.
            if (body != null && kotlin.text.StringsKt.equals(((ReSendVerEmailResponse) response.body()).getMessage(), "This Email is not Register in our record.", false)) {
                FragmentManager supportFragmentManager = forgetPasswordActivity.getSupportFragmentManager();
                forgetPasswordActivity.loaderDialog = new InvalidEmailDialogFragment();
                forgetPasswordActivity.loaderDialog.setCancelable(false);
                forgetPasswordActivity.loaderDialog.hostActivity = forgetPasswordActivity;
                forgetPasswordActivity.loaderDialog.setStyle(0, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                forgetPasswordActivity.loaderDialog.show(supportFragmentManager, InvalidEmailDialogFragment.class.getName());
            } else {
                forgetPasswordActivity.showSnackbar("Something went wrong please try again");
            }
        } else {
            // Exceptions from opening the dialog are printed and swallowed, so the UI reset below
            // still runs.
            try {
                ForgetPasswordActivity.showOtpDialog(forgetPasswordActivity, this.email);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        forgetPasswordActivity.binding.sendPasswordResetLinkButton.setClickable(true);
        forgetPasswordActivity.binding.loginBackButton.setClickable(true);
        forgetPasswordActivity.binding.emailInput.setText("");
        forgetPasswordActivity.binding.sendPasswordResetLinkButton.setVisibility(0);
        forgetPasswordActivity.binding.loader.setVisibility(8);
    }
}
