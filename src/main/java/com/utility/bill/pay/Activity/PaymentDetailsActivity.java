/*
 * Shows the outcome of one past bill payment: the launching intent carries the payment as JSON
 * under "planItem", which Gson turns into a PaymentHistoryItem. The item's status picks the
 * success, pending or failed look, and its fields fill the company, amount, transaction, customer
 * and date views. The "onBack" extra, read in onCreate, decides in onBackPressed whether back pops
 * this screen or restarts MainActivity. Leaving the screen posts a follow-up task. A permission
 * result for request code 1 is either recorded in the shared preferences or sends the user to the
 * app's system settings page.
 */
package com.utility.bill.pay.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import com.utility.bill.pay.ApiCalling.Response.PaymentHistoryItem;
import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.DrawableResources;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.SharedPreferences.AppPreferences;
import com.utility.bill.pay.databinding.ActivityPaymentStatusBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentDetailsActivity extends AppCompatActivity {
    /**
     * Compared with the "onBack" extra: only this value lets back act normally.
     */
    public static final int NO_BACK_FLAG = 0;

    public ActivityPaymentStatusBinding binding;

    /**
     * Holds the "onBack" extra, which defaults to 0 when absent; it stays null only when the
     * activity had no intent.
     */
    public Integer backFlag;

    public Gson gson;

    /**
     * Request code matched in onRequestPermissionsResult; results with any other code are ignored.
     */
    public final int permissionRequestCode = 1;

    public String planItemJson;

    /**
     * Null when the extra is missing or parses to nothing, in which case every view keeps its
     * layout default.
     */
    public PaymentHistoryItem paymentItem;

    @Override
    public final void onBackPressed() {
        // A null flag (no intent) or any value but 0 restarts MainActivity with a fixed set of
        // intent flags instead of returning to the previous screen; only 0 falls back to the
        // default behaviour.
        if (this.backFlag == null || this.backFlag.intValue() != NO_BACK_FLAG) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(335577088);
            this.startActivity(intent);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must exist before any listener or view below is touched.
        this.binding = DataBindingUtil.setContentView(this, LayoutIds.activity_payment_details);
        com.payu.ui.view.fragments.a.setUpWindow(this);
        this.binding.backButton.setOnClickListener(new PaymentDetailsClickListener(this, 0));
        this.gson = new Gson();
        Intent intent = this.getIntent();
        if (intent != null) {
            this.planItemJson = intent.getStringExtra("planItem");
            this.backFlag = intent.getIntExtra("onBack", 0);
            // Gson returns null for a null string, so a missing "planItem" extra skips all view
            // filling below.
            this.paymentItem = this.gson.fromJson(this.planItemJson, PaymentHistoryItem.class);
            if (this.paymentItem != null) {
                // Status is compared as a string: "2" is success, "1" pending, and anything else,
                // null included, falls to the failed branch.
                if (Intrinsics.areEqual(this.paymentItem.getStatus(), "2")) {
                    this.binding.paymentStatusText.setText("Payment Successful");
                    this.binding.paymentStatusText.setTextColor(ContextCompat.getColor(this, ColorResources.statusGreen));
                    // A successful payment needs no follow-up action, so the details button is
                    // hidden (8 is View.GONE).
                    this.binding.paymentDetailsButton.setVisibility(8);
                    this.binding.paymentImage.setImageResource(DrawableResources.img_payment_sucess);
                } else if (Intrinsics.areEqual(this.paymentItem.getStatus(), "1")) {
                    this.binding.paymentStatusText.setText("Payment Pending");
                    // Only the pending case makes the details layout visible (0 is View.VISIBLE);
                    // its button reads "Processing..." and gets listener variant 1.
                    this.binding.detailsLayout.setVisibility(0);
                    this.binding.paymentStatusText.setTextColor(ContextCompat.getColor(this, ColorResources.statusYellow));
                    this.binding.paymentDetailsButton.setText("Processing...");
                    this.binding.paymentDetailsButton.setOnClickListener(new PaymentDetailsClickListener(this, 1));
                    this.binding.paymentImage.setImageResource(DrawableResources.img_payment_pending);
                } else {
                    this.binding.paymentStatusText.setText("Payment Failed");
                    this.binding.paymentStatusText.setTextColor(ContextCompat.getColor(this, ColorResources.statusRed));
                    // Failed payments relabel the button "Pay Again" and attach listener variant
                    // 2.
                    this.binding.paymentDetailsButton.setText("Pay Again");
                    this.binding.paymentDetailsButton.setOnClickListener(new PaymentDetailsClickListener(this, 2));
                    this.binding.paymentImage.setImageResource(DrawableResources.img_payment_fail);
                }
                // The company logo URL is the fixed category path with the item's image name
                // appended.
                Glide.with(this)
                        .load("http://billpay.example/public/bill/bill_category/" + this.paymentItem.getImage())
                        .into(this.binding.companyImage);
                this.binding.companyNameText.setText(this.paymentItem.getStateBoard());
                // The amount is appended as-is with no rounding, unlike the two-decimal formatting
                // used on the payment screen.
                this.binding.priceText.setText("₹" + this.paymentItem.getAmount());
                // String.valueOf turns a null id into the text "null" rather than throwing.
                this.binding.transactionIdText.setText(String.valueOf(this.paymentItem.getTransactionId()));
                this.binding.customerNumberText.setText(String.valueOf(this.paymentItem.getCustomerNo()));

                try {
                    // The stored timestamp is read as UTC (the literal 'Z' in the pattern is
                    // matched as text) and both date and time are shown in the device zone. A
                    // failed parse leaves both empty.
                    String date = "";
                    String time = "";
                    try {
                        String createdAt = this.paymentItem.getCreatedAt();
                        SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        // Example: a value ending "T14:30:00.000Z" is read as 14:30 UTC; on a
                        // device in UTC+05:30 the time shows as "08:00 PM", and the shown date can
                        // likewise shift to the next day.
                        Date parsedDate = utcFormat.parse(createdAt);
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
                        dateFormat.setTimeZone(TimeZone.getDefault());
                        date = dateFormat.format(parsedDate);
                        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a");
                        timeFormat.setTimeZone(TimeZone.getDefault());
                        time = timeFormat.format(parsedDate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    this.binding.dateText.setText(date);
                    this.binding.timeText.setText(time);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The task is posted rather than run, so it executes on the main looper after onDestroy
        // has returned.
        new Handler().post(new RunnableTask(this, 0));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == this.permissionRequestCode) {
            // 0 in grantResults is PackageManager.PERMISSION_GRANTED; an empty array, as when the
            // request was interrupted, counts as a denial.
            if (grantResults.length != 0 && grantResults[0] == 0) {
                AppPreferences preferences = AppPreferences.getInstance();
                preferences.editor.putBoolean("Permission", true);
                // commit writes synchronously, so the "Permission" flag is stored before this
                // callback returns.
                preferences.editor.commit();
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The "package" URI built from this app's package name points the settings screen
                // at this app.
                Uri uri = Uri.fromParts("package", this.getPackageName(), null);
                intent.setData(uri);
                this.startActivity(intent);
            }
        }
    }
}
