/*
 * Shows the profile screen. On creation it binds the layout, wires the back and submit clicks,
 * restarts the loader animation, registers a network listener and requests the profile for the
 * logged-in user's email. Submitting checks that the name field is not blank, swaps the button for
 * the animation and sends an update request. Both requests go to ProfileResponseCallback, with
 * flag 0 for the fetch and 2 for the update. progressDialog is shared state: fetchProfile creates
 * it the first time and reuses it on later calls, and onDestroy posts a RunnableTask through
 * dismissDialogLater.
 */
package com.utility.bill.pay.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.utility.bill.pay.Android_Network_Manager.NetworkManager;
import com.utility.bill.pay.ApiCalling.Service.ApiClient;
import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.Dialogs.NoInternetDialogFragment;
import com.utility.bill.pay.DrawableIds;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.SharedPreferences.AppPreferences;
import com.utility.bill.pay.StringIds;
import com.utility.bill.pay.StyleIds;
import com.utility.bill.pay.ViewIds;
import com.utility.bill.pay.databinding.LottieFormBaseBinding;

import java.util.HashMap;

public final class ProfileActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Zero is used both as the Snackbar duration, where 0 is Snackbar.LENGTH_LONG, and as the
     * no-flags value for hideSoftInputFromWindow.
     */
    public static final int DEFAULT_FLAG = 0x0;
    public LottieFormBaseBinding binding;
    public ProgressDialog progressDialog;
    public NoInternetDialogFragment dialog;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must be assigned before any of the listener and animation calls below,
        // because they all read views from it.
        this.binding = (LottieFormBaseBinding) DataBindingUtil.setContentView(this, LayoutIds.activity_profile);
        com.payu.ui.view.fragments.a.setUpWindow(this);
        binding.imageView.setOnClickListener(this);
        binding.button.setOnClickListener(this);
        // Cancelling first stops any running animation before a new one is loaded and started from
        // the beginning.
        binding.animationView.cancelAnimation();
        binding.animationView.setAnimation(DrawableIds.loader);
        binding.animationView.playAnimation();
        // reading the field loads NetworkManager
        NetworkManager.getInstance(this).addListener(new PageAppendListener(this, 2));
        // Runs last, so the views and click listeners already exist when the request starts.
        fetchProfile();
    }


    /**
     * Shows or refreshes the spinner and then requests the profile. When there is no dialog yet,
     * it builds a non-cancelable spinner and shows it. When the dialog is already showing, only
     * its message is reset. When it exists but is hidden, the message is reset and the dialog is
     * shown again.
     */
    public final void fetchProfile() {
        try {
            // Showing a dialog on a destroyed or finishing activity would fail, so the dialog step
            // is skipped then. The request below still runs either way.
            if (!ProfileActivity.this.isDestroyed() && !ProfileActivity.this.isFinishing()) {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(this, StyleIds.RoundedProgressDialog);
                    progressDialog.setMessage(getString(StringIds.loading));
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setIndeterminate(true);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                } else if (progressDialog.isShowing()) {
                    progressDialog.setMessage(getString(StringIds.loading));
                } else if (!progressDialog.isShowing()) {
                    progressDialog.setMessage(getString(StringIds.loading));
                    progressDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This lookup needs a logged-in user and sits outside the try block, so any exception from
        // it is not caught here.
        HashMap<String, String> params = new HashMap<>();
        params.put("email", AppPreferences.getInstance().getLoginUser().getEmail());
        // The fetch uses flag DEFAULT_FLAG (0), while the update in onClick uses 2 with the same
        // callback class.
        ApiClient.createApiService().getProfile(params, com.payu.checkoutpro.utils.ServerSettings.token)
                .enqueue(new ProfileResponseCallback(this, DEFAULT_FLAG));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.btnBack) {
            finish();
        } else if (id == ViewIds.btnSubmit) {
            // The keyboard is hidden before validation so it does not cover the snackbar or the
            // loader.
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
            String uname = this.binding.editText.getText().toString();
            // Only whitespace counts as empty. For example "   " trims to length 0 and shows the
            // snackbar, while " Ann " passes the check and is sent untrimmed below.
            if (uname.trim().length() == 0) {
                showSnackbar("Please Enter Full Name");
            } else {
                // Hiding the button while the request runs stops repeated submits and leaves the
                // animation in its place.
                this.binding.button.setVisibility(View.GONE);
                this.binding.animationView.setVisibility(View.VISIBLE);
                HashMap<String, String> params = new HashMap<>();
                // String.valueOf turns a null email into the text "null" instead of throwing.
                params.put("email", String.valueOf(AppPreferences.getInstance().getLoginUser().getEmail()));
                params.put("full_name", this.binding.editText.getText().toString());
                ApiClient.createApiService().updateProfile(params, com.payu.checkoutpro.utils.ServerSettings.token)
                        .enqueue(new ProfileResponseCallback(this, 2));
            }
        }
    }


    /**
     * Builds a red snackbar with white text on the root layout. It hides the keyboard from the
     * root window's token first, then shows the message for LENGTH_LONG (duration 0).
     */
    public final void showSnackbar(String message) {
        Snackbar snackbar =
                Snackbar.make(this.binding.rootLayout, message, DEFAULT_FLAG);
        snackbar.setBackgroundTint(getApplicationContext().getResources().getColor(ColorResources.red));
        snackbar.setTextColor(getApplicationContext().getResources().getColor(ColorResources.white));
        // The string "input_method" is the value of Context.INPUT_METHOD_SERVICE.
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService("input_method");
        imm.hideSoftInputFromWindow(this.binding.rootLayout.getWindowToken(), DEFAULT_FLAG);
        snackbar.show();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The no-argument Handler binds to this thread's looper, so the RunnableTask runs after
        // onDestroy has returned.
        dismissDialogLater();
    }

    public final void dismissDialogLater() {
        new Handler().post(new RunnableTask(this, 2));
    }
}
