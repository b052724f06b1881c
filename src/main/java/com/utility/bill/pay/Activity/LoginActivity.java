/*
 * Login screen that checks the email and password fields locally and then sends them, together
 * with a device token, to the login endpoint. onCreate sets up the layout, starts the loader
 * animation, attaches the focus listeners, sends the three tappable views to onClick and asks
 * Firebase Messaging for a token through a success listener. While a request is pending, the login
 * button is hidden, the loader is shown and the links stop responding. The response callback is
 * built with this activity. Leaving the screen takes two back presses within two seconds.
 */
package com.utility.bill.pay.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;

import com.utility.bill.pay.ApiCalling.Service.ApiClient;
import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.DrawableIds;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.ViewIds;
import com.utility.bill.pay.databinding.LoginBindingBase;

import java.util.HashMap;

public final class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    public LoginBindingBase binding;

    /**
     * Starts as the four-letter text null, and a request sends that text if the field has not been
     * replaced by then.
     */
    public String deviceToken = "null";
    /**
     * Set by the first back press and cleared 2000 ms later. A second press while it is true
     * exits.
     */
    public boolean exitPending;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.txtNewUser) {
            Intent intent = new Intent(this, SignUpActivity.class);
            startActivity(intent);
        } else if (id == ViewIds.txtForgetPassword) {
            Intent intent = new Intent(this, ForgetPasswordActivity.class);
            startActivity(intent);
        } else if (id == ViewIds.btnLogin) {
            String email = String.valueOf(binding.emailInput.getText()).trim();
            String password = String.valueOf(binding.passwordInput.getText()).trim();
            // Both fields are trimmed, so input of only spaces counts as empty. The checks run in
            // order and stop at the first failure. Example: email "a@b" with an empty password
            // shows "Enter Valid Email", because the email pattern needs a dot in the domain and
            // the format check comes before the password check.
            if (email.equals("") && password.equals("")) {
                showError("Enter details to login");
                return;
            } else if (email.equals("")) {
                showError("Enter Email to login");
                return;
            } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                showError("Enter Valid Email");
                return;
            } else if (password.equals("")) {
                showError("Enter your password");
                return;
            }
            // getCurrentFocus returns null when no view has focus, and that case skips hiding the
            // keyboard.
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // Swapping the button for the loader and making the links unclickable stops repeated
            // submits and navigation while the login request is pending.
            binding.btnLogin.setVisibility(View.GONE);
            binding.loader.setVisibility(View.VISIBLE);
            binding.txtForgetPassword.setClickable(false);
            binding.btnLogin.setClickable(false);
            binding.txtNewUser.setClickable(false);
            HashMap<String, String> params = new HashMap<>();
            params.put("password", password);
            params.put("email", email);
            params.put("device_token", deviceToken);
            ApiClient.createApiService().login(params, com.payu.checkoutpro.utils.ServerSettings.token)
                    .enqueue(new com.razorpay.c0(LoginActivity.this, 3));
        }
    }

    public final void hide(View v) {
        v.setVisibility(View.GONE);
    }

    public final void show(View v) {
        v.setVisibility(View.VISIBLE);
    }

    public final void enable(View v) {
        v.setEnabled(true);
        v.setAlpha(1f);
    }

    public final void disable(View v) {
        v.setEnabled(false);
        v.setAlpha(1f);
    }

    @Override
    public final void onBackPressed() {
        if (exitPending) {
            super.onBackPressed();
            return;
        }
        exitPending = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

        Handler handler = new Handler(Looper.getMainLooper());
        // The callback runs on the main looper, so the flag is cleared on the same thread that
        // reads it.
        handler.postDelayed(() -> exitPending = false, 2000);
    }

    public final void showError(String message) {
        Snackbar snackbar = Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_SHORT);
        snackbar.setBackgroundTint(this.getApplicationContext().getResources().getColor(ColorResources.red));
        snackbar.setTextColor(this.getApplicationContext().getResources().getColor(ColorResources.white));
        InputMethodManager imm = (InputMethodManager) this.getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.rootLayout.getWindowToken(), 0);
        snackbar.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_login);
        com.payu.ui.view.fragments.a.setUpWindow(this);
        // Any running animation is stopped before the loader drawable is set and replayed, so the
        // loader is already animating when onClick makes it visible.
        binding.loader.cancelAnimation();
        binding.loader.setAnimation(DrawableIds.loader);

        binding.loader.playAnimation();

        // One focus listener class serves both inputs, told apart by the index 0 or 1.
        binding.emailInput.setOnFocusChangeListener(new LoginFocusListener(this, 0));

        // The token request is wrapped so that an exception here is only printed, and the screen
        // still opens with the default token.
        try {
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(
                    new androidx.core.app.h(new androidx.compose.runtime.snapshots.a(this, 7), 23));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.passwordInput.setOnFocusChangeListener(new LoginFocusListener(this, 1));
        binding.txtNewUser.setOnClickListener(this);
        binding.txtForgetPassword.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
