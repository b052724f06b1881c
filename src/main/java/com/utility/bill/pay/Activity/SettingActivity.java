/*
 * Settings screen. It registers itself as the click listener for six buttons and acts on the view
 * id in onClick. Back finishes the screen, privacy opens PrivacyPolicyAndTermAndConditionsActivity
 * with extra Flag set to "Privacy", share sends an app-name message with a store link through a
 * chooser, rate opens the store page, and delete account shows a full-screen
 * PurchaseSuccessDialogFragment with this activity as its host.
 */
package com.utility.bill.pay.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.StringIds;
import com.utility.bill.pay.ViewIds;
import com.utility.bill.pay.databinding.SettingsBinding;
import com.utility.bill.pay.Dialogs.PurchaseSuccessDialogFragment;

import java.util.Arrays;

public final class SettingActivity extends AppCompatActivity implements View.OnClickListener {
    public SettingsBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = (SettingsBinding) DataBindingUtil.setContentView(this, LayoutIds.activity_setting);
        com.payu.ui.view.fragments.a.setUpWindow(this);

        binding.aboutAsButton.setOnClickListener(this);
        binding.privacyPolicyButton.setOnClickListener(this);
        binding.shareAppButton.setOnClickListener(this);
        binding.rateAppButton.setOnClickListener(this);
        binding.deleteAccountButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
    }

    /**
     * Only calls super, so back behaves like the default and finishes this activity.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.btnBack) {
            finish();
        } else if (id == ViewIds.btnAboutAs) {
        } else if (id == ViewIds.btnPrivacyPolicy) {
            Intent intent = new Intent(SettingActivity.this, PrivacyPolicyAndTermAndConditionsActivity.class);
            // "Privacy" is the value passed in the "Flag" extra to choose which document the next
            // screen opens.
            intent.putExtra("Flag", "Privacy");
            startActivity(intent);
        } else if (id == ViewIds.btnShareApp) {
            try {
                String shareBody;
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Application");
                if (kotlin.jvm.internal.Intrinsics.areEqual("", "")) {
                    Object[] objArr = {getString(StringIds.app_name)};
                    shareBody = String.format("I'm using *%1$s!* app. Install Now And Earn Wallet Balance.", Arrays.copyOf(objArr, objArr.length)) + "\n\n https://play.google.com/store/apps/details?id=" + getPackageName();
                } else {
                    shareBody = "";
                }
                // "android.intent.extra.TEXT" is the value of Intent.EXTRA_TEXT.
                shareIntent.putExtra("android.intent.extra.TEXT", shareBody);
                // A missing share target shows a toast. Any other failure is printed by the outer
                // catch.
                try {
                    Intent intent2 = Intent.createChooser(shareIntent, "Share with..");
                    startActivity(intent2);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(SettingActivity.this, "No application found to perform this action.", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else if (id == ViewIds.btnRateApp) {
            Intent intent3 = new Intent(Intent.ACTION_VIEW);
            // The store link is built from this app's package name, so it always points to the
            // installed app's own listing.
            intent3.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
            startActivity(intent3);
        } else if (id == ViewIds.btnDeleteAccount) {
            // Showing a dialog fragment while the activity is destroyed or finishing can throw, so
            // the dialog is skipped then.
            if (!isDestroyed() && !isFinishing()) {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                PurchaseSuccessDialogFragment dialog = new PurchaseSuccessDialogFragment();
                // Style 0 is DialogFragment.STYLE_NORMAL, and the full-screen no-title theme makes
                // the dialog fill the screen.
                dialog.setStyle(0, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
                // hostActivity is set before show so the dialog already has its host when it is
                // created.
                dialog.hostActivity = this;
                dialog.show(supportFragmentManager, PurchaseSuccessDialogFragment.class.getName());
            }
        }
    }
}
