package com.utility.bill.pay.Activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cashfree.pg.ui.hidden.checkout.dialog.PaymentCountDownTimer;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.Dialogs.VideoBottomSheetDialog;
import com.utility.bill.pay.SharedPreferences.AppPreferences;
import com.utility.bill.pay.UPI_Activity.UpiAppInfo;
import com.utility.bill.pay.databinding.DepositInformationBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ServiceListAdapter;
import unnamed.ViewClickDispatcher;

public final class DepositInformation extends AppCompatActivity {

    public DepositInformationBinding binding;
    /**
     * The 123 initializer is always overwritten in onCreate; a missing extra gives 0.
     */
    public int amount = 123;
    public CountDownTimer countDownTimer;
    public Long millisUntilFinishedNext = 0L;

    /**
     * Starts as the package of the first resolved UPI app; stays null when none is installed.
     */
    public String selectedPackage;
    public final ArrayList<UpiAppInfo> upiApps = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_deposit_information);

        com.payu.ui.view.fragments.a.setUpWindow(this);

        DepositInformationBinding binding = this.binding;

        amount = getIntent().getIntExtra("amount", 0);

        binding.amountText.setText("₹ " + amount);

        // Show the bottom sheet only on the first visit
        com.utility.bill.pay.SharedPreferences.AppPreferences appPreferences = AppPreferences.getInstance();
        // The flag defaults to true, so a fresh install counts as a first visit. It is written as
        // false before the sheet is shown, so the sheet appears only once even if the user leaves
        // right away.
        boolean isFirstTime = appPreferences.preferences.getBoolean("is_first_time", true);
        appPreferences.editor.commit();
        if (isFirstTime) {
            com.utility.bill.pay.SharedPreferences.AppPreferences firstTimePreferences = AppPreferences.getInstance();
            firstTimePreferences.editor.putBoolean("is_first_time", false);
            firstTimePreferences.editor.commit();
            VideoBottomSheetDialog dialog = new VideoBottomSheetDialog(this);
            dialog.setCancelable(true);
            dialog.show(this.getSupportFragmentManager(), "StickyBottomSheet");
        }
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        this.countDownTimer = (new PaymentCountDownTimer(this, binding)).start();

        binding.backButton.setOnClickListener(new DepositInformationClickListener(this, 0));
        binding.copyButton.setOnClickListener(new DepositInformationClickListener(this, 1));
        String cs = "Copy the following information and transfer "+amount+" INR to the following account";
        binding.transferInfoText.setText(cs);

        DepositInformationBinding currentBinding = this.binding;


        String text = "Copy the following information and transfer "+amount+" INR to the following account";

        TextView textView = currentBinding.transferInfoText;

        SpannableString spannableString = new SpannableString(text);

        // Only "<amount> INR" is made clickable. For amount 500, "500 INR" starts at index 44 of
        // the text, so startIndex is 44 and endIndex is 51. Both strings are built from the same
        // amount, so indexOf always finds it.
        String targetText = amount+" INR";

        int startIndex = text.indexOf(targetText);
        int endIndex = startIndex + targetText.length();


        DepositLinkSpan linkSpan = new DepositLinkSpan(this);

        spannableString.setSpan(linkSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);

        // Enable clicking
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);

        binding.amountText.setOnClickListener(new DepositInformationClickListener(this, 2));


        binding.proceedButton.setOnClickListener(new DepositInformationClickListener(this, 3));
        binding.cancelButton.setOnClickListener(new DepositInformationClickListener(this, 4));
        try {
            // The reference is the current time in epoch milliseconds, so each opening of the
            // screen shows a new value.
            long now = System.currentTimeMillis();
            TextView referenceText = binding.referenceText;
            referenceText.setText(String.valueOf(now));
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView merchantText = binding.merchantText;
        merchantText.setText(AppPreferences.getInstance().getAppSettings().getJson().getMerchant());
        TextView nameText = binding.nameText;
        nameText.setText(AppPreferences.getInstance().getAppSettings().getJson().getName());
        TextView upiIdText = binding.upiIdText;
        upiIdText.setText(AppPreferences.getInstance().getAppSettings().getJson().getUpiId());
        binding.referenceText.setOnClickListener(new ViewClickDispatcher(6, binding, this));
        binding.merchantText.setOnClickListener(new DepositInformationClickListener(this, 5));
        binding.nameText.setOnClickListener(new DepositInformationClickListener(this, 6));
        binding.upiIdText.setOnClickListener(new DepositInformationClickListener(this, 7));

        // Find installed apps that can handle upi://pay links
        PackageManager packageManager = this.getApplicationContext().getPackageManager();
        Intent intent = new Intent("android.intent.action.MAIN", null);
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addCategory("android.intent.category.BROWSABLE");
        intent.setAction("android.intent.action.VIEW");
        intent.setData((new Uri.Builder()).scheme("upi").authority("pay").build());
        List<ResolveInfo> resolveInfos = this.getApplicationContext().getPackageManager().queryIntentActivities(intent, 0);

        // Each match becomes a UpiAppInfo holding its package name, label and icon, in the order
        // the PackageManager returns them.
        for (ResolveInfo resolveInfo : resolveInfos) {
            this.upiApps.add(new UpiAppInfo(resolveInfo.activityInfo.packageName,
                    resolveInfo.loadLabel(packageManager).toString(), resolveInfo.loadIcon(packageManager)));
        }

        // With no matching apps, no adapter is set and the UPI list stays empty.
        if (!this.upiApps.isEmpty()) {
            this.selectedPackage = this.upiApps.get(0).packageName;
            ServiceListAdapter adapter = new ServiceListAdapter(this.upiApps, new DepositInformationHolder(this));
            this.binding.upiAppsRecycler.setAdapter(adapter);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
