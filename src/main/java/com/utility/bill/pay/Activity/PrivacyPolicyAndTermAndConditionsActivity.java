/*
 * Shows either the privacy policy or the terms and conditions in a WebView, chosen by the "Flag"
 * extra ("Privacy" or "Condition"). Both URLs come from the app settings kept in AppPreferences.
 * onCreate sets the title, hides the WebView behind a progress bar, configures it and loads the
 * URL that matches the flag. The back button and the system back key both close the screen.
 */
package com.utility.bill.pay.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.SharedPreferences.AppPreferences;
import com.utility.bill.pay.ViewIds;
import com.utility.bill.pay.databinding.WebViewBaseBinding;

public final class PrivacyPolicyAndTermAndConditionsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the "Flag" extra; becomes null when the extra is absent.
     */
    public String flag = "";

    public WebViewBaseBinding binding;

    /**
     * Stays empty unless settings supply a non-empty privacy policy URL.
     */
    public String privacyPolicyText = "";

    public String termsText = "";

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        // Only a view whose id is btnBack closes the screen; other clicks are ignored.
        if (view.getId() == ViewIds.btnBack) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, LayoutIds.activity_privacy_policy_and_term_and_conditions);
        String privacyFlag = "Privacy"; String conditionFlag = "Condition";
        com.payu.ui.view.fragments.a.setUpWindow(this);
        this.binding.backButton.setOnClickListener(this);
        // Both texts keep their empty defaults unless app settings (null until the server sent
        // them) supply a non-empty value, which is later loaded as a URL.
        if (AppPreferences.getInstance().getAppSettings() != null && AppPreferences.getInstance().getAppSettings().getPrivacyPolicy() != null && AppPreferences.getInstance().getAppSettings().getPrivacyPolicy().length() > 0) {
            this.privacyPolicyText = AppPreferences.getInstance().getAppSettings().getPrivacyPolicy();
        }
        if (AppPreferences.getInstance().getAppSettings() != null && AppPreferences.getInstance().getAppSettings().getTermsAndCondition() != null && AppPreferences.getInstance().getAppSettings().getTermsAndCondition().length() > 0) {
            this.termsText = AppPreferences.getInstance().getAppSettings().getTermsAndCondition();
        }
        this.flag = getIntent().getStringExtra("Flag");
        // Intrinsics.areEqual is null-safe, so a missing flag fails the first test and the length
        // and null checks after it never run; an unknown flag leaves the title as set in the
        // layout.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.flag, privacyFlag) && this.flag.length() > 0 && this.flag != null) {
            this.binding.titleText.setText("Privacy Policy");
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(this.flag, conditionFlag) && this.flag.length() > 0 && this.flag != null) {
            this.binding.titleText.setText("Term & Conditions");
        }
        // The WebView is hidden (8 is View.GONE) and the progress bar shown (0 is View.VISIBLE)
        // before any page is requested.
        this.binding.webView.setVisibility(8);
        this.binding.progressBar.setVisibility(0);
        this.binding.webView.getSettings().setJavaScriptEnabled(true);
        // 1 is View.LAYER_TYPE_SOFTWARE, so the page is drawn in software.
        this.binding.webView.setLayerType(1, null);
        this.binding.webView.setWebViewClient(new com.payu.upisdk.upiintent.PageLoadClient(this, 1));
        if (AppPreferences.getInstance().getAppSettings() != null && String.valueOf(AppPreferences.getInstance().getAppSettings()).length() > 0) {
            // The privacy URL loads when the flag is "Privacy"; otherwise the terms URL loads only
            // for "Condition". With no match or an empty URL nothing is loaded and the WebView
            // stays hidden behind the progress bar.
            if (this.privacyPolicyText != null && this.privacyPolicyText.length() > 0 && kotlin.jvm.internal.Intrinsics.areEqual(this.flag, privacyFlag) && this.flag.length() != 0 && this.flag != null) {
                this.binding.webView.loadUrl(this.privacyPolicyText);
            } else {
                if (this.termsText != null && this.termsText.length() != 0 && kotlin.jvm.internal.Intrinsics.areEqual(this.flag, conditionFlag) && this.flag.length() != 0 && this.flag != null) {
                    this.binding.webView.loadUrl(this.termsText);
                }
            }
        }
    }
}
