/*
 * Shows the referral screen. The reward text comes from the stored app settings, with a fixed ₹50
 * text used when the settings are null or reading them throws. The referral code comes from the
 * stored user profile. Clicks are sent by view id: back finishes, share builds a plain-text invite
 * with the code and a store link for this package and opens a chooser, and copy puts the code on
 * the clipboard. Share and copy both read the code from the text view, not from preferences, so
 * when no code was set they use whatever text the view shows.
 */
package com.utility.bill.pay.Activity;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.SharedPreferences.AppPreferences;
import com.utility.bill.pay.ViewIds;
import com.utility.bill.pay.databinding.ReferBaseBinding;

import java.util.Arrays;

public final class ReferFriendActivity extends AppCompatActivity implements View.OnClickListener {
    public ReferBaseBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = (ReferBaseBinding) DataBindingUtil.setContentView(this, LayoutIds.activity_refer_friend);
        com.payu.ui.view.fragments.a.setUpWindow(this);
        binding.backButton.setOnClickListener(this);
        binding.copyButton.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);
        // For example, a sender reward point of 100 gives "...enjoy a ₹100 reward for each
        // successful referral." The catch shows the same ₹50 text as the null branch.
        try {
            if (AppPreferences.getInstance().getAppSettings() != null) {
                binding.referPointText.setText("Invite your friends to join our community and enjoy a ₹" + AppPreferences.getInstance().getAppSettings().getSenderRewardPoint() + " reward for each successful referral.");
            } else {
                this.binding.referPointText.setText("Invite your friends to join our community and enjoy a ₹50 reward for each successful referral.");
            }
        } catch (Exception e) {
            this.binding.referPointText.setText("Invite your friends to join our community and enjoy a ₹50 reward for each successful referral.");
        }
        try {
            // The code is set only when both the profile and its code are non-null. Otherwise the
            // view keeps the text from its layout.
            if (AppPreferences.getInstance().getUserProfile() != null && AppPreferences.getInstance().getUserProfile().getReferralCode() != null) {
                this.binding.referralCodeText.setText(AppPreferences.getInstance().getUserProfile().getReferralCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.btnBack) {
            finish();
        } else if (id == ViewIds.btnShare) {
            // The code is read before the try block, so it is the text shown on screen at click
            // time.
            String referralCode = binding.referralCodeText.getText().toString();
            try {
                String shareBody;
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // FLAG_ACTIVITY_NEW_TASK starts the share target in its own task.
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Application");
                if (kotlin.jvm.internal.Intrinsics.areEqual("", "")) {
                    Object[] objArr = new Object[0];
                    shareBody = String.format("Download the Bill pay app And Earn Wallet Balance.\n\nUse my referral code : *" + referralCode + "*\n\nCheck below link to download the app from Google Play\n\n https://play.google.com/store/apps/details?id=" + getPackageName(), Arrays.copyOf(objArr, objArr.length));
                } else {
                    shareBody = "";
                }
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // The inner catch handles only the case where no app accepts the chooser intent.
                // Any other exception reaches the outer catch and is printed.
                try {
                    Intent intent2 = Intent.createChooser(shareIntent, "Share with..");
                    startActivity(intent2);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(ReferFriendActivity.this, "No application found to perform this action.", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else if (id == ViewIds.btnCopy) {
            ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The label "Copy" is the clip description. The pasted content is only the code text.
            ClipData myClip = ClipData.newPlainText("Copy", binding.referralCodeText.getText().toString());
            myClipboard.setPrimaryClip(myClip);
            Toast.makeText(getApplicationContext(), " Referral Code Copy!!", Toast.LENGTH_SHORT).show();
        }
    }
}
