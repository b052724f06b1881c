/*
 * Lets the user pay a bill and shows the figures before payment. The "status" extra picks the data
 * source. A value of 0 or 1 means the "planItem" JSON is a PaymentHistoryItem from an earlier
 * payment, and any other value means it is a DataItem plan with the consumer number passed
 * separately. Status 1 also prefills the amount and works out the cashback discount and the
 * payable amount held in payableAmount. A network listener is registered in onCreate, the shared
 * NetworkManager is started in each onResume, and onDestroy posts a cleanup task.
 */
package com.utility.bill.pay.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.z2;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.utility.bill.pay.Android_Network_Manager.NetworkManager;
import com.utility.bill.pay.ApiCalling.Response.DataItem;
import com.utility.bill.pay.ApiCalling.Response.PaymentData;
import com.utility.bill.pay.ApiCalling.Response.PaymentHistoryItem;
import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.Dialogs.NoInternetDialogFragment;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.SharedPreferences.AppPreferences;
import com.utility.bill.pay.databinding.PaymentDetailsBaseBinding;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public final class PaymentScreen extends AppCompatActivity {

    public PaymentDetailsBaseBinding binding;

    /**
     * Set only on the plan path, taken when status is neither 0 nor 1.
     */
    public DataItem dataItem;

    public PaymentData paymentData;

    /**
     * Set only on the history path, taken when status is 0 or 1.
     */
    public PaymentHistoryItem paymentHistoryItem;

    public String planItemJson;

    /**
     * Stays "1" until the amount watcher or the status 1 path below computes a payable amount.
     */
    public String payableAmount = "1";

    /**
     * Defaults to 0 when the extra is absent, which selects the history path.
     */
    public Integer status;

    /**
     * On the plan path this comes from the "consumerNumber" extra; on the history path it is
     * copied from the item's customer number.
     */
    public String consumerNumber;

    /**
     * Taken from whichever item was parsed; stays null if parsing yielded nothing.
     */
    public Integer itemId;

    public Gson gson;

    public ProgressDialog progressDialog;

    public NoInternetDialogFragment loadingDialog;

    /**
     * Shows a short snackbar anchored to the toolbar with a red background and white text, first
     * hiding the soft keyboard through the toolbar's window token.
     */
    public final void showSnackbar(String message) {
        Snackbar snackbar = Snackbar.make(this.binding.toolbarLayout, message, Snackbar.LENGTH_SHORT);
        final android.content.res.Resources resources = this.getApplicationContext().getResources();
        int colorRes = ColorResources.red;
        int color = resources.getColor(colorRes);
        snackbar.setBackgroundTint(color);
        snackbar.setTextColor(this.getApplicationContext().getResources().getColor(ColorResources.white));
        InputMethodManager inputManager = (InputMethodManager) this.getApplicationContext().getSystemService("input_method");
        inputManager.hideSoftInputFromWindow(this.binding.toolbarLayout.getWindowToken(), 0);
        snackbar.show();
    }

    public final void postCleanup() {
        // A Handler made with no looper binds to the calling thread's looper, here the main
        // thread, so the task runs after the current callback finishes.
        new Handler().post(new RunnableTask(this, 1));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, LayoutIds.activity_payment_screen);
        com.payu.ui.view.fragments.a.setUpWindow(this);
        this.gson = new Gson();
        // The back button gets listener variant 0 and the pay button, below, variant 1.
        this.binding.backButton.setOnClickListener(new PaymentScreenClickListener(this, 0));
        Object networkManager = NetworkManager.INSTANCE;
        // Added on every onCreate; start() is called separately in onResume.
        NetworkManager.getInstance(this).addListener(new PageAppendListener(this, 1));
        this.binding.payButton.setOnClickListener(new PaymentScreenClickListener(this, 1));
        Intent intent = this.getIntent();
        if (intent != null) {
            this.status = intent.getIntExtra("status", 0);
            // Any status other than 0 or 1, for example 2, takes the plan branch.
            if (this.status.intValue() != 0 && this.status.intValue() != 1) {
                this.planItemJson = intent.getStringExtra("planItem");
                this.consumerNumber = intent.getStringExtra("consumerNumber");
                this.dataItem = this.gson.fromJson(this.planItemJson, DataItem.class);
                // The consumer number is shown only when the extra was present.
                if (this.consumerNumber != null) {
                    this.binding.customerNumberText.setText(this.consumerNumber);
                }
                if (this.dataItem != null) {
                    this.itemId = this.dataItem.getId();
                    Glide.with(this)
                            .load("http://billpay.example/public/bill/bill_category/" + this.dataItem.getImg())
                            .into(this.binding.companyImage);
                    this.binding.companyNameText.setText(this.dataItem.getName());
                    String shortName = this.dataItem.getShortName();
                    this.binding.titleText.setText(shortName);
                }
            } else {
                this.planItemJson = intent.getStringExtra("planItem");
                this.paymentHistoryItem = this.gson.fromJson(this.planItemJson, PaymentHistoryItem.class);
                if (this.paymentHistoryItem != null) {
                    this.itemId = this.paymentHistoryItem.getId();
                    // Only status 1 prefills the amount; status 0 shows the item but leaves the
                    // amount, cashback and payable fields at their defaults.
                    if (this.status != null && this.status.intValue() == 1) {
                        this.binding.amountInput.setText("" + this.paymentHistoryItem.getAmount());
                        String twoDecimals = "%.2f";
                        String amountFormatted = String.format(twoDecimals,
                                Arrays.copyOf(new Object[]{Double.valueOf(this.paymentHistoryItem.getAmount().doubleValue())}, 1));
                        this.binding.amountText.setText("₹ ".concat(amountFormatted));

                        try {
                            // The amount is read back from the field just filled, so the figures
                            // below follow the same text the user sees.
                            String amount = this.binding.amountInput.getText().toString();
                            Integer cashback = AppPreferences.getInstance().getAppSettings().getCashback();
                            double parsedAmount = Double.parseDouble(amount);
                            // Cashback is a whole percentage: with amount 500 and cashback 10,
                            // discount = 0.10 × 500 = 50.00 and payable = 450.00, stored in
                            // payableAmount as "450.00".
                            double discount = (cashback.intValue() / 100.0d) * parsedAmount;
                            String formatted = String.format(twoDecimals, Arrays.copyOf(new Object[]{Double.valueOf(discount)}, 1));
                            this.binding.cashbackAmountText.setText("");
                            this.binding.cashbackAmountText.setText("₹ ".concat(formatted));
                            String payable = String.format(twoDecimals,
                                    Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(amount) - discount)}, 1));
                            this.binding.payableAmountText.setText("₹ ".concat(payable));
                            this.payableAmount = payable;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    Glide.with(this)
                            .load("http://billpay.example/public/bill/bill_category/" + this.paymentHistoryItem.getImage())
                            .into(this.binding.companyImage);
                    this.consumerNumber = this.paymentHistoryItem.getCustomerNo();
                    this.binding.customerNumberText.setText(this.paymentHistoryItem.getCustomerNo());
                    this.binding.companyNameText.setText(this.paymentHistoryItem.getStateBoard());
                    this.binding.titleText.setText(this.paymentHistoryItem.getShort_name());
                }
            }
        }
        try {
            Date now = new Date();
            // Shows today's date in the device locale, not a date stored on the item.
            String formattedDate = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(now);
            this.binding.dateText.setText(formattedDate);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // With cashback 10 the label reads "Flat 10% Discount:".
        this.binding.cashbackText.setText("Flat " + AppPreferences.getInstance().getAppSettings().getCashback() + "% Discount:");
        try {
            // Any exception while reading the logged-in user's name is printed and the name label
            // keeps its layout text.
            this.binding.fullNameText.setText(AppPreferences.getInstance().getLoginUser().getFullName());
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        this.binding.amountInput.addTextChangedListener(new z2(this, 8));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        postCleanup();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Object networkManager = NetworkManager.INSTANCE;
        // start() runs on every resume, including the first, after the listener was added in
        // onCreate.
        NetworkManager.getInstance(this).start();
    }
}
