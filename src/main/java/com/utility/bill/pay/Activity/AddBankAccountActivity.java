/*
 * Collects four fields and checks them in order. It then hides the keyboard and posts the fields,
 * with the stored login email and ServerSettings.token, while one progress dialog shows. The
 * callback dismisses the dialog first on every path. It then signs out on the account-gone
 * message, closes the screen on success, or shows a red snackbar. onDestroy dismisses the dialog
 * too, so it never outlives the screen.
 */
package com.utility.bill.pay.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.utility.bill.pay.ApiCalling.Response.BankResponse;
import com.utility.bill.pay.ApiCalling.Service.ApiClient;
import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.SharedPreferences.AppPreferences;
import com.utility.bill.pay.StringIds;
import com.utility.bill.pay.StyleIds;
import com.utility.bill.pay.ViewIds;
import com.utility.bill.pay.databinding.ActivityAddBankBinding;

import java.util.HashMap;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds a bank account for withdrawals: bank name, account number, IFSC code and holder name, each
 * required, then saved on the server. On success the screen closes, and the withdraw screen lists
 * the new account when it shows again; otherwise the server's message shows.
 */
public final class AddBankAccountActivity extends AppCompatActivity implements View.OnClickListener {
    public ActivityAddBankBinding binding;
    /**
     * Created on first use and reused afterwards. It is dismissed when the answer arrives and in
     * onDestroy.
     */
    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityAddBankBinding) DataBindingUtil.setContentView(this, LayoutIds.activity_add_bank_account);
        com.payu.ui.view.fragments.a.setUpWindow(this);
        binding.backButton.setOnClickListener(this);
        binding.addBankButton.setOnClickListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing here stops a showing dialog from leaking its window when the screen is
        // destroyed mid-request.
        dismissProgressDialog();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.btnBack) {
            finish();
        } else if (view.getId() == ViewIds.btnAddBank) {
            addBankAccount();
        }
    }

    public final void addBankAccount() {
        String bankName = binding.bankNameInput.getText().toString().trim();
        String accountNumber = binding.accountNumberInput.getText().toString().trim();
        // The IFSC code is uppercased in the default locale, so "abcd0001234" is sent as
        // "ABCD0001234".
        String ifscCode = binding.ifscInput.getText().toString().trim().toUpperCase();
        String holderName = binding.accountHolderInput.getText().toString().trim();
        // Checks run in form order and stop at the first empty field, so only one message shows at
        // a time.
        if (bankName.isEmpty()) {
            showErrorSnackbar("Please Enter Bank Name");
            return;
        }
        if (accountNumber.isEmpty()) {
            showErrorSnackbar("Please Enter Account Number");
            return;
        }
        if (ifscCode.isEmpty()) {
            showErrorSnackbar("Please Enter IFSC Code");
            return;
        }
        if (holderName.isEmpty()) {
            showErrorSnackbar("Please Enter Account Holder Name");
            return;
        }
        // The keyboard is hidden before the dialog appears. With no focused view there is nothing
        // to hide.
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        // String.valueOf turns a null email into the text "null". getLoginUser itself must not
        // return null, or this line throws.
        params.put("email", String.valueOf(AppPreferences.getInstance().getLoginUser().getEmail()));
        params.put("bank_name", bankName);
        params.put("ac_holder_name", holderName);
        params.put("ac_no", accountNumber);
        params.put("ifsc_code", ifscCode);
        // Retrofit on Android runs these callbacks on the main thread, so they can touch views and
        // the dialog directly.
        ApiClient.createApiService().addBankAccount(params, com.payu.checkoutpro.utils.ServerSettings.token).enqueue(new Callback<BankResponse>() {
            @Override
            public void onResponse(Call<BankResponse> call, Response<BankResponse> response) {
                // Dismissed first so every outcome, sign-out included, removes the dialog.
                dismissProgressDialog();
                BankResponse answer = response.body();
                // Unlike the shared sign-out helper, this starts the sign-in screen without task
                // flags; finishAffinity still closes this task's activities.
                if (answer != null && Objects.equals(answer.getMessage(), "User not found.")) {
                    AppPreferences.getInstance().setLoggedOut(true);
                    startActivity(new Intent(AddBankAccountActivity.this, LoginActivity.class));
                    finishAffinity();
                    return;
                }
                // Success is compared with Boolean.TRUE, so a null success counts as failure.
                if (answer != null && Boolean.TRUE.equals(answer.getSuccess())) {
                    if (answer.getMessage() != null) {
                        Toast.makeText(AddBankAccountActivity.this, answer.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // Closing returns to the previous screen. The new account exists only on the
                    // server, and this screen keeps nothing.
                    finish();
                    return;
                }
                // A null body or missing message falls back to the generic text, while an empty
                // message is shown as it is.
                showErrorSnackbar(answer == null || answer.getMessage() == null
                        ? "Something went wrong please try again" : answer.getMessage());
            }

            @Override
            public void onFailure(Call<BankResponse> call, Throwable t) {
                dismissProgressDialog();
                showErrorSnackbar("Something went wrong please try again");
            }
        });
    }

    public final void showErrorSnackbar(String message) {
        // Anchored to the toolbar layout, with a red background and white text marking an error.
        Snackbar snackbar = Snackbar.make(binding.toolbarLayout, message, Snackbar.LENGTH_SHORT);
        snackbar.setBackgroundTint(getApplicationContext().getResources().getColor(ColorResources.red));
        snackbar.setTextColor(getApplicationContext().getResources().getColor(ColorResources.white));
        InputMethodManager inputMethodManager =
                (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden so it does not cover the snackbar.
        inputMethodManager.hideSoftInputFromWindow(binding.toolbarLayout.getWindowToken(), 0);
        snackbar.show();
    }

    /** One non-cancelable progress dialog while the account is being saved. */
    public final void showProgressDialog() {
        try {
            // A dialog cannot show on a finishing or destroyed activity, so nothing happens then.
            // Any other exception from showing is printed and swallowed.
            if (isDestroyed() || isFinishing()) {
                return;
            }
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this, StyleIds.RoundedProgressDialog);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
            }
            progressDialog.setMessage(getString(StringIds.loading));
            // Showing is skipped when the dialog is already visible, so repeated calls never stack
            // dialogs.
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void dismissProgressDialog() {
        // Does nothing when no dialog exists or it is already hidden, so both the callback and
        // onDestroy can call it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
