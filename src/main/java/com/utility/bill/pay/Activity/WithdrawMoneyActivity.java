/*
 * Lets the user withdraw part of their wallet balance to a bank account. onCreate shows the cached
 * balance from AppPreferences and wires four buttons and an amount text watcher. Every onResume
 * calls loadWalletDetails, which shows the progress dialog and asks the wallet-details endpoint
 * for data through WithdrawMoneyCallback mode 0. Proceed acts only when hasBankAccount is set: it
 * checks the amount against the cached balance and sends the withdraw request through the same
 * callback class in mode 1. showProgressDialog reuses a single dialog across requests.
 */
package com.utility.bill.pay.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.z2;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.utility.bill.pay.ApiCalling.Service.ApiClient;
import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.Dialogs.WithdrawDialogFragment;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.SharedPreferences.AppPreferences;
import com.utility.bill.pay.StringIds;
import com.utility.bill.pay.StyleIds;
import com.utility.bill.pay.ViewIds;
import com.utility.bill.pay.databinding.WithdrawMoneyBinding;

import java.util.ArrayList;
import java.util.HashMap;

public final class WithdrawMoneyActivity extends AppCompatActivity implements View.OnClickListener {

    public final ArrayList bankAccounts = new ArrayList();
    public WithdrawMoneyBinding binding;
    public WithdrawDialogFragment dialog;
    public ProgressDialog progressDialog;
    /**
     * Starts false, which routes Proceed to the add-bank toast until it becomes true.
     */
    public boolean hasBankAccount;
    public String bankId;

    {
        // Starts empty so the withdraw map never receives null for bank_id. The value is sent
        // exactly as held.
        bankId = "";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (WithdrawMoneyBinding) DataBindingUtil.setContentView(this, LayoutIds.activity_withdraw_money);
        com.payu.ui.view.fragments.a.setUpWindow(this);
        try {
            // Each getter is checked for null before the balance is shown. The text is built from
            // a double, so a balance of 500 shows as "₹500.0". Any exception is only logged, and
            // the label then keeps its layout text.
            if (AppPreferences.getInstance().getUserProfile() != null) {
                if (AppPreferences.getInstance().getUserProfile().getTotalBalance() != null) {
                    binding.balanceText.setText(
                            "₹" + AppPreferences.getInstance().getUserProfile().getTotalBalance().doubleValue()
                    );
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.btnBack.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.addBankAccount.setOnClickListener(this);
        binding.btnProceed.setOnClickListener(this);

        binding.amountInput.addTextChangedListener(new z2(this, 10));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every return to this screen, including the first show and the return from the
        // bank-account screen opened in onClick.
        loadWalletDetails();


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The progress dialog is dismissed so it is not left attached to a destroyed activity.
        dismissProgressDialog();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.addBankAccount) {
            Intent io = new Intent(
                    WithdrawMoneyActivity.this,
                    AddBankAccountActivity.class);
            startActivity(io);
        } else if (view.getId() == ViewIds.btnCancel) {
            // Cancel only clears the amount and stays on the screen.
            binding.amountInput.setText("");
        } else if (view.getId() == ViewIds.btnBack) {
            finish();
        } else if (view.getId() == ViewIds.btnProceed) {
            if (hasBankAccount) {
                final View v = getCurrentFocus();
                if (v != null) {
                    InputMethodManager imm = (InputMethodManager)
                            getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }

                // Commas are removed before parsing, so "1,250.50" becomes "1250.50" and parses to
                // 1250.5. The cleaned text, not the parsed number, is what gets sent.
                String amount = binding.amountInput.getText().toString().replace(",", "").trim();

                // Unparsable text falls back to 0, so "abc" or "." gets the same message as an
                // empty field, as do zero and negative amounts.
                double requested;
                try {
                    requested = Double.parseDouble(amount);
                } catch (NumberFormatException e) {
                    requested = 0;
                }
                if (amount.equals("") || requested <= 0) {
                    showErrorSnackbar("Please Enter Amount To Withdrawal");
                    return;
                }
                // An amount equal to the balance passes: with 500.0 available, "500" is sent and
                // "500.01" is rejected.
                if (
                        Double.parseDouble(String.valueOf(AppPreferences.getInstance().getUserProfile().getTotalBalance().doubleValue())) <
                                requested
                ) {
                    showErrorSnackbar("Entered amount is more then your available balance amount.");
                    return;
                }
                // The dialog is shown before the request, and the mode 1 callback handles the
                // withdraw reply.
                showProgressDialog(StringIds.loading);
                final HashMap<String, String> params = new HashMap<>();
                // The email comes from the stored login user and is converted with String.valueOf,
                // as in loadWalletDetails.
                params.put("email", String.valueOf(AppPreferences.getInstance().getLoginUser().getEmail()));
                params.put("amount", amount);
                params.put("bank_id", bankId);
                ApiClient.createApiService().withdraw(params, com.payu.checkoutpro.utils.ServerSettings.token).enqueue(new WithdrawMoneyCallback(WithdrawMoneyActivity.this, 1));


            } else {
                Toast.makeText(WithdrawMoneyActivity.this, "Please add bank account for withdrawal", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Shows the dialog and requests the wallet details for the logged-in user's email. The reply
     * goes to callback mode 0. This runs on every resume, so the dialog appears each time the
     * screen returns.
     */
    public final void loadWalletDetails() {
        showProgressDialog(StringIds.loading);

        final HashMap<String, String> params = new HashMap<>();
        params.put("email", String.valueOf(AppPreferences.getInstance().getLoginUser().getEmail()));
        ApiClient.createApiService().walletDetails(params, com.payu.checkoutpro.utils.ServerSettings.token).enqueue(new WithdrawMoneyCallback(WithdrawMoneyActivity.this, 0));
    }

    public final void showErrorSnackbar(String message) {
        Snackbar snackbar = Snackbar.make(binding.rootLayout, message, Snackbar.LENGTH_SHORT);
        snackbar.setBackgroundTint(getApplicationContext().getResources().getColor(ColorResources.red));
        snackbar.setTextColor(getApplicationContext().getResources().getColor(ColorResources.white));
        InputMethodManager inputMethodManager =
                (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(binding.rootLayout.getWindowToken(), 0);
        snackbar.show();
    }

    /**
     * Handler() binds to the calling thread's looper, the main thread when called from onDestroy.
     * The task therefore runs after the current callback returns rather than inline.
     */
    public final void dismissProgressDialog() {
        Handler handler = new Handler();
        handler.post(new RunnableTask(this, 3));
    }

    /**
     * message is a string resource id. One dialog is created on first use and then reused: if it
     * is showing, only its text changes; if it is hidden, the text is updated and it is shown
     * again.
     */
    public final void showProgressDialog(int message) {
        try {
            // Skipped for a destroyed or finishing activity, because showing a dialog on one can
            // throw a window error. Any other exception is only logged.
            if (!(isDestroyed() || isFinishing())) {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(WithdrawMoneyActivity.this, StyleIds.RoundedProgressDialog);
                    progressDialog.setMessage(getString(message));
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setIndeterminate(true);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                } else if (progressDialog.isShowing()) {
                    progressDialog.setMessage(getString(message));
                } else if (!progressDialog.isShowing()) {
                    progressDialog.setMessage(getString(message));
                    progressDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
