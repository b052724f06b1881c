/*
 * Turns a rupee amount, typed or built with the buttons, into one top-up and routes it to a single
 * payment screen or gateway. The field amount is the state every later step shares: proceed sets
 * it, and the PayU checkout, the Cashfree order and the server record all read it, so it must be
 * set before any of them runs. The gateway listeners call back into sendPaymentRecord,
 * showPaymentDialog and onPaymentRecorded, which post the payment, confirm it and leave a refresh
 * flag for the wallet screen. The balance line comes from stored preferences and is redrawn on
 * create and on every resume.
 */
package com.utility.bill.pay.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.snackbar.Snackbar;
import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.PayUCheckoutPro;
import com.utility.bill.pay.ApiCalling.Response.AppSettingData;
import com.utility.bill.pay.ApiCalling.Response.MoneyData;
import com.utility.bill.pay.ApiCalling.Response.UserInfoData;
import com.utility.bill.pay.ApiCalling.Service.ApiClient;
import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.Dialogs.MoneyAddDialogFragment;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.SharedPreferences.AppPreferences;
import com.utility.bill.pay.UPI_Activity.UPIActivity;
import com.utility.bill.pay.ViewIds;
import com.utility.bill.pay.databinding.ActivityAddMoneyBinding;

import java.util.HashMap;

/**
 * Wallet top-up: shows the balance, takes a whole rupee amount (typed or built with the +100,
 * +500 and +1000 buttons; opened from the pay screen it starts with the amount still missing)
 * and sends it to the payment way the app settings switch on: the manual deposit screen when the
 * deposit details ask for their screen, else the Cashfree checkout, else the PayU checkout, else
 * the UPI screen. A paid PayU or Cashfree top-up is recorded on the server, confirmed with the
 * money-added dialog and makes the wallet screen reload.
 */
public final class AddMoneyActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set once in onCreate; every view and click handler here reads through it.
     */
    public ActivityAddMoneyBinding binding;
    public final String logTag = "AddMoneyActivity";
    // PayU's salt from the app settings; the hash of every checkout request is made with it.
    public String merchantSalt = "";
    // No merchant secret is configured, so a lookup hash cannot be made and is not answered.
    public String merchantSecretPlaceholder = "";
    // The amount of the top-up under way, in rupees.
    public int amount;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityAddMoneyBinding) DataBindingUtil.setContentView(this, LayoutIds.activity_add_money);
        com.payu.ui.view.fragments.a.setUpWindow(this);

        AppSettingData settings = AppPreferences.getInstance().getAppSettings();
        // A missing settings record or salt leaves merchantSalt empty.
        if (settings != null && settings.getPayuNewSoltKey() != null) {
            merchantSalt = settings.getPayuNewSoltKey();
        }

        // The pay screen passes what the wallet lacks for the bill, so a shortfall of 200.5
        // fills in 201.
        double requireAmount = getIntent().getDoubleExtra("RequireAmount", 0.0d);
        // The sign is dropped and any fraction rounds up, so -200.5 also becomes 201; a missing
        // extra reads as 0.0 and leaves the field empty.
        if (requireAmount != 0.0d) {
            binding.amountInput.setText(String.valueOf((int) Math.ceil(Math.abs(requireAmount))));
        }

        // All six buttons share this activity as listener; onClick tells them apart by view id.
        binding.btnBack.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.add100.setOnClickListener(this);
        binding.add500.setOnClickListener(this);
        binding.add1000.setOnClickListener(this);
        binding.btnProceed.setOnClickListener(this);
        showBalance();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs again on each return to this screen, so a balance stored while another screen was
        // in front shows here.
        showBalance();
    }

    /** "₹" and the stored wallet balance as a double, e.g. "₹150.0"; nothing while it is unknown. */
    public final void showBalance() {
        UserInfoData profile = AppPreferences.getInstance().getUserProfile();
        if (profile != null && profile.getTotalBalance() != null) {
            binding.balanceText.setText("\u20b9" + profile.getTotalBalance().doubleValue());
        }
    }

    @Override
    public void onClick(View view) {
        // Ids not listed below fall through with no action.
        int id = view.getId();
        if (id == ViewIds.btnBack) {
            finish();
        } else if (id == ViewIds.btnCancel) {
            binding.amountInput.setText("");
        } else if (id == ViewIds.add100) {
            addToAmount(100);
        } else if (id == ViewIds.add500) {
            addToAmount(500);
        } else if (id == ViewIds.add1000) {
            addToAmount(1000);
        } else if (id == ViewIds.btnProceed) {
            proceed();
        }
    }

    /** A quick-add button adds its sum to the amount typed so far (an empty field counts as 0). */
    public final void addToAmount(int sum) {
        int current;
        // Anything that is not a plain whole number, such as an empty field, "12.5" or a value
        // past Integer.MAX_VALUE, parses to 0, so "abc" plus 100 gives "100".
        try {
            current = Integer.parseInt(binding.amountInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            current = 0;
        }
        // For example "250" with +500 becomes "750".
        String text = String.valueOf(current + sum);
        binding.amountInput.setText(text);
        // Moves the cursor after the new digits, since setText would otherwise leave it at the
        // start.
        binding.amountInput.setSelection(text.length());
    }

    public final void proceed() {
        String text = binding.amountInput.getText().toString().trim();
        int entered;
        // Empty, decimal ("150.5"), zero and negative entries all end as 0 or less and stop at the
        // error snackbar below.
        try {
            entered = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            entered = 0;
        }
        if (entered <= 0) {
            showErrorSnackbar("Please Enter Amount");
            return;
        }
        // Stored before routing: the Cashfree order, the PayU params and the later server record
        // read this field, not the text box.
        amount = entered;

        AppSettingData settings = AppPreferences.getInstance().getAppSettings();
        // The checks run in this order and the first true flag wins, so the deposit screen is
        // chosen even when Cashfree or PayU is also on; Boolean.TRUE.equals counts a null flag as
        // off, and a null settings record falls through to the last branch.
        if (settings != null && settings.getJson() != null && Boolean.TRUE.equals(settings.getJson().isUpiScreen())) {
            Intent intent = new Intent(this, DepositInformation.class);
            // The deposit and UPI screens get the amount as an int extra named amount.
            intent.putExtra("amount", amount);
            startActivity(intent);
        } else if (settings != null && Boolean.TRUE.equals(settings.getCashFree())) {
            // The Cashfree order is created, then its checkout opens (AddMoneyCashfreeListener).
            new AddMoneyCashfreeListener(this).createOrder();
        } else if (settings != null && Boolean.TRUE.equals(settings.getPayuNew())) {
            startPayUCheckout();
        } else if (settings != null && Boolean.TRUE.equals(settings.getUpi())) {
            Intent intent = new Intent(this, UPIActivity.class);
            intent.putExtra("amount", amount);
            startActivity(intent);
        } else {
            showErrorSnackbar("Add money is not available right now, please try again later");
        }
    }

    /** Opens the PayU checkout for the amount; AddMoneyPayUListener makes its hashes and gets its answer. */
    public final void startPayUCheckout() {
        // Only reached from proceed after settings was found non-null, so the merchant key is read
        // without a check.
        AppSettingData settings = AppPreferences.getInstance().getAppSettings();
        UserInfoData user = AppPreferences.getInstance().getLoginUser();
        // A missing login user sends empty name, e-mail and phone; the amount goes as whole rupees
        // such as "500", and the transaction id is TID plus the current millisecond count.
        PayUPaymentParams params = new PayUPaymentParams.Builder()
                .setKey(settings.getPayuNewMerchantKey())
                .setAmount(String.valueOf(amount))
                .setProductInfo("Add Money")
                .setFirstName(user == null ? "" : user.getFullName())
                .setEmail(user == null ? "" : user.getEmail())
                .setPhone(user == null ? "" : user.getMobile())
                .setTransactionId("TID" + System.currentTimeMillis())
                .setIsProduction(true)
                .build();
        PayUCheckoutPro.open(this, params, new AddMoneyPayUListener(this));
    }

    /**
     * Records a paid top-up on the server, which credits the wallet: the gateway, its salt and
     * merchant key, and the gateway's answer as the transaction id.
     */
    public final void sendPaymentRecord(String gateway, String saltKey, String merchantKey, String transactionId) {
        HashMap<String, String> params = new HashMap<>();
        // Expects a logged-in user, as getLoginUser() is dereferenced directly; the amount sent is
        // whatever proceed last stored.
        params.put("email", String.valueOf(AppPreferences.getInstance().getLoginUser().getEmail()));
        params.put("amount", String.valueOf(amount));
        params.put("payment_gateway", gateway);
        params.put("gateway_saltkey", saltKey);
        params.put("gateway_merchantkey", merchantKey);
        params.put("transaction_id", transactionId);
        // The call is queued asynchronously and its reply goes to AddMoneyResponseCallback, so
        // callers such as the Cashfree listener carry on before the server answers.
        ApiClient.createApiService().addPaymentDetails(params, com.payu.checkoutpro.utils.ServerSettings.token)
                .enqueue(new AddMoneyResponseCallback(this, 1));
    }

    /** The server credited the wallet: the new balance is kept and shows, and the wallet screen reloads. */
    public final void onPaymentRecorded(MoneyData data) {
        // Flags the wallet screen even when the reply carries no balance.
        markWalletChanged();
        if (data != null && data.getTotalBalance() != null) {
            com.razorpay.c0.storeBalance(data.getTotalBalance());
            // Same format as showBalance, so a total of 650 reads "₹650.0".
            binding.balanceText.setText("\u20b9" + data.getTotalBalance().doubleValue());
        }
    }

    /** The full-screen money-added dialog after a paid top-up. */
    public final void showPaymentDialog() {
        // The flag is set before the lifecycle check, so the wallet screen still reloads when this
        // screen is already closing and the dialog is skipped.
        markWalletChanged();
        if (isDestroyed() || isFinishing()) {
            return;
        }
        MoneyAddDialogFragment dialog = new MoneyAddDialogFragment();
        dialog.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        dialog.show(getSupportFragmentManager(), MoneyAddDialogFragment.class.getName());
    }

    /** The wallet screen reloads its balance and history when it shows again. */
    public final void markWalletChanged() {
        // The flag is written under the key is_refresh; nothing in this screen clears it.
        AppPreferences.getInstance().editor.putBoolean("is_refresh", true);
        AppPreferences.getInstance().editor.commit();
    }

    public final void showErrorSnackbar(String message) {
        // Anchored on the toolbar layout; red background and white text mark it as an error.
        Snackbar snackbar = Snackbar.make(binding.toolbarLayout, message, Snackbar.LENGTH_SHORT);
        snackbar.setBackgroundTint(getApplicationContext().getResources().getColor(ColorResources.red));
        snackbar.setTextColor(getApplicationContext().getResources().getColor(ColorResources.white));
        InputMethodManager inputMethodManager =
                (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden first so it does not cover the snackbar at the bottom of the
        // screen.
        inputMethodManager.hideSoftInputFromWindow(binding.toolbarLayout.getWindowToken(), 0);
        snackbar.show();
    }
}
