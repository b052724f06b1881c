/*
 * Handles clicks on the deposit information screen, with each listener fixed to one action code.
 * Codes 0 and 3 both close the screen, code 1 opens the video bottom sheet, and code 4 opens
 * Deposit with the activity's amount and millisUntilFinishedNext as extras. Code 2 copies the
 * amount to the clipboard. Codes 5, 6 and any other code copy the merchant, name or UPI id from
 * the stored app settings. Each copy is followed by a short "Copy" toast.
 */
package com.utility.bill.pay.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.utility.bill.pay.Dialogs.VideoBottomSheetDialog;

import com.utility.bill.pay.SharedPreferences.AppPreferences;
public final class DepositInformationClickListener implements View.OnClickListener {
    public final int action;
    public final DepositInformation activity;

    public DepositInformationClickListener(DepositInformation androidAdsSettingsActivityObj, int processTypeId) {
        this.action = processTypeId;
        this.activity = androidAdsSettingsActivityObj;
    }

    @Override
    public final void onClick(View view) {
        int processTypeId = this.action;
        DepositInformation androidAdsSettingsActivityObj = this.activity;
        switch (processTypeId) {
            case 0:
                androidAdsSettingsActivityObj.finish();
                return;
            case 1:
                VideoBottomSheetDialog f1 = new VideoBottomSheetDialog(androidAdsSettingsActivityObj);
                f1.setCancelable(true);
                f1.show(androidAdsSettingsActivityObj.getSupportFragmentManager(), "StickyBottomSheet");
                return;
            case 2:
                // An amount of 0 copies nothing and shows no toast. Any other value, negative
                // included, is copied as its String.valueOf text.
                if (androidAdsSettingsActivityObj.amount != 0) {
                    ClipboardManager clipboardManager = (ClipboardManager) androidAdsSettingsActivityObj.getSystemService("clipboard");
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("Copy", String.valueOf(androidAdsSettingsActivityObj.amount)));
                    // The literal 0 here is Toast.LENGTH_SHORT.
                    Toast.makeText(androidAdsSettingsActivityObj.getApplicationContext(), "Copy", 0).show();
                }
                return;
            case 3:
                androidAdsSettingsActivityObj.finish();
                return;
            case 4:
                // Both values go as extras under the keys "amount" and "millisUntilFinishedNext",
                // and Deposit must read them with the same names.
                Intent intent = new Intent(androidAdsSettingsActivityObj, Deposit.class);
                intent.putExtra("amount", androidAdsSettingsActivityObj.amount);
                intent.putExtra("millisUntilFinishedNext", androidAdsSettingsActivityObj.millisUntilFinishedNext);
                androidAdsSettingsActivityObj.startActivity(intent);
                return;
            case 5:
                // The check runs on the trimmed value, but the clipboard gets the raw getter
                // result; a missing value copies nothing. The name and UPI id cases follow the
                // same pattern.
                String merchant = AppPreferences.getInstance().getAppSettings().getJson().getMerchant();
                if (merchant != null && !merchant.trim().equals("")) {
                    ClipboardManager clipboardManager2 = (ClipboardManager) androidAdsSettingsActivityObj.getSystemService("clipboard");
                    clipboardManager2.setPrimaryClip(ClipData.newPlainText("Copy", merchant));
                    Toast.makeText(androidAdsSettingsActivityObj.getApplicationContext(), "Copy", 0).show();
                }
                return;
            case 6:
                String name = AppPreferences.getInstance().getAppSettings().getJson().getName();
                if (name != null && !name.trim().equals("")) {
                    ClipboardManager clipboardManager3 = (ClipboardManager) androidAdsSettingsActivityObj.getSystemService("clipboard");
                    clipboardManager3.setPrimaryClip(ClipData.newPlainText("Copy", name));
                    Toast.makeText(androidAdsSettingsActivityObj.getApplicationContext(), "Copy", 0).show();
                }
                return;
            // Every code other than 0 to 6 lands here and copies the UPI id.
            default:
                String upiId = AppPreferences.getInstance().getAppSettings().getJson().getUpiId();
                if (upiId != null && !upiId.trim().equals("")) {
                    ClipboardManager clipboardManager4 = (ClipboardManager) androidAdsSettingsActivityObj.getSystemService("clipboard");
                    clipboardManager4.setPrimaryClip(ClipData.newPlainText("Copy", upiId));
                    Toast.makeText(androidAdsSettingsActivityObj.getApplicationContext(), "Copy", 0).show();
                }
                return;
        }
    }
}
