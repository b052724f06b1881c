/*
 * Handles clicks on the Deposit screen. Each listener is tied to one action code given at
 * construction. Codes 0 to 2 close the screen, open the video bottom sheet, or launch the system
 * image picker. Any other code checks the form and submits a deposit. The submit path reads the
 * payer name and amount inputs and the activity's encodedImage. It then shows or reuses the
 * progress dialog stored on the activity and posts the fields with the session token.
 */
package com.utility.bill.pay.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.utility.bill.pay.ApiCalling.Service.ApiClient;
import com.utility.bill.pay.Dialogs.VideoBottomSheetDialog;
import com.utility.bill.pay.SharedPreferences.AppPreferences;
import com.utility.bill.pay.StringIds;
import com.utility.bill.pay.StyleIds;

import java.util.HashMap;

public final class DepositClickListener implements View.OnClickListener {
    /**
     * Selects which branch of onClick runs. It is fixed for the listener's lifetime, so each
     * button needs its own instance.
     */
    public final int action;
    public final Deposit activity;

    public DepositClickListener(Deposit adminSubscriptionActivityObj, int processTypeId) {
        this.action = processTypeId;
        this.activity = adminSubscriptionActivityObj;
    }

    @Override
    public final void onClick(View view) {
        int processTypeId = this.action;
        Deposit adminSubscriptionActivityObj = this.activity;
        // Any code outside 0 to 2, not only 3, falls through to the submit branch.
        switch (processTypeId) {
            case 0:
                adminSubscriptionActivityObj.finish();
                return;
            case 1:
                VideoBottomSheetDialog f1 = new VideoBottomSheetDialog(adminSubscriptionActivityObj);
                f1.setCancelable(true);
                f1.show(adminSubscriptionActivityObj.getSupportFragmentManager(), "StickyBottomSheet");
                return;
            case 2:
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                // The picked image comes back to the activity's onActivityResult under request
                // code 1001, so that handler must match this number.
                adminSubscriptionActivityObj.startActivityForResult(intent, 1001);
                return;
            default:
                // The checks run in the order name, amount, image, and only the first failure is
                // reported. A form with all three empty shows just the payer name message.
                String payerName = adminSubscriptionActivityObj.binding.payerNameInput.getText().toString();
                String amount = adminSubscriptionActivityObj.binding.amountInput.getText().toString().trim();
                CharSequence trimmedPayerName = payerName.trim();
                if (trimmedPayerName.toString().length() == 0) {
                    adminSubscriptionActivityObj.showSnackbar("Please Enter Payer Name");
                    return;
                }
                // A blank amount, one that is not a whole number, and 0 are all rejected with the
                // same message. The trimmed amount is what gets parsed and sent.
                int parsedAmount;
                try {
                    // For example, "12.5", "1,000" and values beyond the int range all throw here
                    // and become 0, so they are rejected by the next check.
                    parsedAmount = Integer.parseInt(amount);
                } catch (NumberFormatException e) {
                    parsedAmount = 0;
                }
                if (amount.length() == 0 || parsedAmount <= 0) {
                    adminSubscriptionActivityObj.showSnackbar("Please Enter Amount");
                    return;
                }
                // Both a null and an empty encodedImage count as no image selected.
                if (adminSubscriptionActivityObj.encodedImage == null || adminSubscriptionActivityObj.encodedImage.equals("")) {
                    adminSubscriptionActivityObj.showSnackbar("Please Select Image");
                    return;
                }
                String encodedImage = String.valueOf(adminSubscriptionActivityObj.encodedImage);
                int loadingId = StringIds.loading;
                try {
                    // The dialog is only touched while the activity is alive. Any throwable from
                    // building or showing it is logged, so the request below is still sent.
                    if (!adminSubscriptionActivityObj.isDestroyed() && !adminSubscriptionActivityObj.isFinishing()) {
                        Dialog dialog = adminSubscriptionActivityObj.progressDialog;
                        // There are three cases. With no dialog yet, an indeterminate,
                        // non-cancelable one is built and shown. A dialog already showing only
                        // gets its message refreshed. A hidden one is refreshed and shown again.
                        // Storing it on the activity lets repeated taps reuse one instance instead
                        // of stacking dialogs.
                        if (dialog == null) {
                            adminSubscriptionActivityObj.progressDialog = new ProgressDialog(adminSubscriptionActivityObj, StyleIds.RoundedProgressDialog);
                            adminSubscriptionActivityObj.progressDialog.setMessage(adminSubscriptionActivityObj.getString(loadingId));
                            adminSubscriptionActivityObj.progressDialog.setProgressStyle(0);
                            adminSubscriptionActivityObj.progressDialog.setIndeterminate(true);
                            adminSubscriptionActivityObj.progressDialog.setCancelable(false);
                            adminSubscriptionActivityObj.progressDialog.show();
                        } else if (dialog.isShowing()) {
                            adminSubscriptionActivityObj.progressDialog.setMessage(adminSubscriptionActivityObj.getString(loadingId));
                        } else if (!adminSubscriptionActivityObj.progressDialog.isShowing()) {
                            adminSubscriptionActivityObj.progressDialog.setMessage(adminSubscriptionActivityObj.getString(loadingId));
                            adminSubscriptionActivityObj.progressDialog.show();
                        }
                    }
                } catch (Throwable exception) {
                    exception.printStackTrace();
                }
                // The payer name is sent as typed, without trimming. The encoded image goes under
                // "screenshot".
                HashMap hashMap = new HashMap();
                // The email comes from the stored login user. String.valueOf turns a null email
                // into the text "null".
                hashMap.put("email", String.valueOf(AppPreferences.getInstance().getLoginUser().getEmail()));
                hashMap.put("amount", amount);
                hashMap.put("payer_name", payerName);
                hashMap.put("screenshot", encodedImage);
                String str = com.payu.checkoutpro.utils.ServerSettings.token;
                // The request is queued asynchronously, so onClick returns at once. The response
                // goes to a callback built with the activity and code 2.
                ApiClient.createApiService().submitDeposit(hashMap, str).enqueue(new com.razorpay.c0(adminSubscriptionActivityObj, 2));
                return;
        }
    }
}
