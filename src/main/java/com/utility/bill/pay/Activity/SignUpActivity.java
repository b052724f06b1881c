/*
 * Collects registration details from six text inputs and a terms checkbox, checks them in a fixed
 * order, and sends them as one form map to the register endpoint. onCreate wires the submit button
 * and three labels to the single onClick dispatcher and gives each input its own
 * SignUpFocusListener. onClick stops at the first failed rule with a red snackbar. Only when every
 * rule passes does it lock the buttons, swap the submit button for the loader and enqueue the
 * request, whose reply goes to the callback passed to enqueue. The two policy labels open the same
 * screen with different extras, and the login label closes this one.
 */
package com.utility.bill.pay.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

import com.utility.bill.pay.ApiCalling.Service.ApiClient;
import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.DrawableIds;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.ViewIds;
import com.utility.bill.pay.databinding.RegistrationFormBinding;

public final class SignUpActivity extends AppCompatActivity implements View.OnClickListener {

    public RegistrationFormBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set first, because every later step reaches its views through it.
        binding = (RegistrationFormBinding) DataBindingUtil.setContentView(this, LayoutIds.activity_sign_up);
        com.payu.ui.view.fragments.a.setUpWindow(this);
        // The loader is cancelled, given its drawable and then played, in that order, so it always
        // starts fresh from the loader resource.
        binding.loaderAnimation.cancelAnimation();
        binding.loaderAnimation.setAnimation(DrawableIds.loader);
        binding.loaderAnimation.playAnimation();

        binding.submitButton.setOnClickListener(this);
        binding.secondLabel.setOnClickListener(this);
        binding.thirdLabel.setOnClickListener(this);
        binding.firstLabel.setOnClickListener(this);

        // The index given to each listener follows the field order used in onClick: name 0, mobile
        // 1, email 2, password 3, confirm password 4, referral code 5.
        binding.seventhInput.setOnFocusChangeListener(new SignUpFocusListener(this, 0));
        binding.fourthInput.setOnFocusChangeListener(new SignUpFocusListener(this, 1));
        binding.thirdInput.setOnFocusChangeListener(new SignUpFocusListener(this, 2));
        binding.fifthInput.setOnFocusChangeListener(new SignUpFocusListener(this, 3));
        binding.secondInput.setOnFocusChangeListener(new SignUpFocusListener(this, 4));
        binding.sixthInput.setOnFocusChangeListener(new SignUpFocusListener(this, 5));
    }

    /**
     * Restores both the enabled state and full opacity.
     */
    public final void enable(View view) {
        view.setEnabled(true);
        view.setAlpha(1f);
    }

    public final void disable(View view) {
        view.setEnabled(false);
        view.setAlpha(1f);
    }

    public final void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public final void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Errors always show red with white text.
     */
    public final void showErrorSnackbar(String message) {
        // The soft keyboard is hidden through the root layout's window token before showing, so
        // the message near the bottom of the screen is not covered.
        Snackbar snackbar = Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_SHORT);
        snackbar.setBackgroundTint(getApplicationContext().getResources().getColor(ColorResources.red));
        snackbar.setTextColor(getApplicationContext().getResources().getColor(ColorResources.white));
        InputMethodManager inputMethodManager =
                (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(binding.rootLayout.getWindowToken(), 0);
        snackbar.show();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.btnRegister) {
            // Every value is trimmed, so input of only spaces counts as empty, and a password
            // typed as "abc " is checked and sent as "abc".
            final String name = String.valueOf(binding.seventhInput.getText()).trim();
            final String mobile = String.valueOf(binding.fourthInput.getText()).trim();
            final String email = String.valueOf(binding.thirdInput.getText()).trim();
            final String password = String.valueOf(binding.fifthInput.getText()).trim();
            final String confirmPassword = String.valueOf(binding.secondInput.getText()).trim();
            final String referralCode = String.valueOf(binding.sixthInput.getText()).trim();

            if (kotlin.jvm.internal.Intrinsics.areEqual(name, "")) {
                showErrorSnackbar("Please Enter Your Full Name");
                return;
            }

            if (kotlin.jvm.internal.Intrinsics.areEqual(mobile, "")) {
                showErrorSnackbar("Please Enter Your Mobile Number to create account");
                return;
            }

            // Only the character count is checked: "+919876543210" has 13 characters and fails,
            // while any 10 characters pass.
            if (mobile.length() != 10) {
                showErrorSnackbar("Enter Valid Mobile Number");
                return;
            }

            if (kotlin.jvm.internal.Intrinsics.areEqual(email, "")) {
                showErrorSnackbar("Please Enter Your email to create account");
                return;
            }

            // The whole trimmed string must match Patterns.EMAIL_ADDRESS, not just part of it.
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                showErrorSnackbar("Enter Valid Email");
                return;
            }

            if (kotlin.jvm.internal.Intrinsics.areEqual(password, "")) {
                showErrorSnackbar("Please Create your password");
                return;
            }

            if (kotlin.jvm.internal.Intrinsics.areEqual(confirmPassword, "")) {
                showErrorSnackbar("Please Create your confirm password");
                return;
            }

            // Both passwords are compared after trimming, so a difference only in surrounding
            // spaces still counts as equal.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(confirmPassword, password)) {
                showErrorSnackbar("Please Both Password are not equal.");
                return;
            }

            // The checkbox is checked last, so any field error is reported before a missing
            // agreement.
            if (!binding.termsCheckBox.isChecked()) {
                showErrorSnackbar("Please Agree To The Terms And Conditions");
                return;
            }

            // The keyboard is hidden only when some view holds focus, because the window token is
            // taken from that view.
            final View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            // The submit button and the three labels stop taking clicks, and the submit button
            // gives way to the loader, so the form cannot be sent twice while the request is
            // pending. Nothing in this method turns them back on.
            binding.submitButton.setClickable(false);
            binding.secondLabel.setClickable(false);
            binding.thirdLabel.setClickable(false);
            binding.firstLabel.setClickable(false);
            binding.submitButton.setVisibility(View.GONE);
            binding.loaderAnimation.setVisibility(View.VISIBLE);
            // Both passwords are sent. The referral code is optional and is sent even when empty.
            final HashMap<String, String> paramsLogin = new HashMap<>();
            paramsLogin.put("full_name", name);
            paramsLogin.put("email", email);
            paramsLogin.put("password", password);
            paramsLogin.put("password_confirmation", confirmPassword);
            paramsLogin.put("referral_code", referralCode);
            paramsLogin.put("mobile", mobile);

            // The call runs asynchronously. onClick returns at once, and the reply is delivered to
            // the callback built with this activity.
            ApiClient.createApiService().register(paramsLogin, com.payu.checkoutpro.utils.ServerSettings.token)
                    .enqueue(new com.razorpay.c0(this, 6));
        } else if (view.getId() == ViewIds.txtPrivacyPolicy) {
            // Both policy labels start the same activity and differ only in the Flag extra:
            // "Privacy" here and "Condition" below.
            Intent intent = new Intent(SignUpActivity.this, PrivacyPolicyAndTermAndConditionsActivity.class);
            intent.putExtra("Flag", "Privacy");
            startActivity(intent);
        } else if (view.getId() == ViewIds.txtTermOfCondition) {
            Intent intent = new Intent(SignUpActivity.this, PrivacyPolicyAndTermAndConditionsActivity.class);
            intent.putExtra("Flag", "Condition");
            startActivity(intent);
        } else if (view.getId() == ViewIds.txtLogin) {
            // Finishing returns to whichever screen started this one.
            finish();
        }
    }
}
