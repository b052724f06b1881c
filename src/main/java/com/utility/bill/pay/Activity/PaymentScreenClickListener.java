/*
 * Handles clicks on the bill payment screen: code 0 closes it and any other code tries to pay.
 * Paying needs an amount entry other than exactly empty or "0". It then compares the stored wallet
 * balance with the displayed payable amount. If the balance is short, the user is sent to
 * AddMoneyActivity with the shortfall. Otherwise the shared progress dialog is shown or reused and
 * the bill is posted with the current date and the session token.
 */
package com.utility.bill.pay.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.utility.bill.pay.ApiCalling.Service.ApiClient;
import com.utility.bill.pay.SharedPreferences.AppPreferences;
import com.utility.bill.pay.StringIds;
import com.utility.bill.pay.StyleIds;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PaymentScreenClickListener implements View.OnClickListener {
    public final int action;
    public final PaymentScreen activity;

    public PaymentScreenClickListener(PaymentScreen cricketMatchDetailsActivityObj, int processTypeId) {
        this.action = processTypeId;
        this.activity = cricketMatchDetailsActivityObj;
    }

    @Override
    public final void onClick(View view) {
        int processTypeId = this.action;
        PaymentScreen cricketMatchDetailsActivityObj = this.activity;
        switch (processTypeId) {
            case 0:
                cricketMatchDetailsActivityObj.finish();
                return;
            default:
                // Both tests, against "" and against "0", must come out false to take the payment
                // path. Otherwise the snackbar at the end is shown.
                if (!Intrinsics.areEqual(cricketMatchDetailsActivityObj.binding.amountInput.getText().toString(), "") && !Intrinsics.areEqual(cricketMatchDetailsActivityObj.binding.amountInput.getText().toString(), "0")) {
                    // Only the exact texts "" and "0" are rejected, so entries such as " ", "00"
                    // or "0.0" pass the check. If no view holds focus, the keyboard is left alone.
                    View currentFocus = cricketMatchDetailsActivityObj.getCurrentFocus();
                    if (currentFocus != null) {
                        ((InputMethodManager) cricketMatchDetailsActivityObj.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                    // The balance comparison uses the displayed payable text, not payableAmount.
                    // That text has "," and "₹" removed and is then trimmed.
                    String textWithoutComma = StringsKt.replace(cricketMatchDetailsActivityObj.binding.payableAmountText.getText().toString(), ",", "", false);
                    double d = 0.0d;
                    String textWithoutRupee = StringsKt.trim((CharSequence) StringsKt.replace(textWithoutComma, "₹", "", false)).toString();
                    // For example, "₹1,250.50" becomes "1250.50", and a balance of 1000.0 then
                    // takes this branch. A balance equal to the payable amount is enough, since
                    // the test is strictly less-than.
                    if (Double.parseDouble(String.valueOf(AppPreferences.getInstance().getUserProfile().getTotalBalance().doubleValue())) < Double.parseDouble(textWithoutRupee)) {
                        Toast.makeText(cricketMatchDetailsActivityObj, "Entered amount is more then your available balance amount. please add money in wallet first", 0).show();
                        // RequireAmount is what the wallet lacks: payableAmount minus the balance.
                        // For example, a balance of 300.0 and payableAmount "500" give 200.0. It
                        // stays 0.0 if parsing throws.
                        try {
                            d = Double.parseDouble(cricketMatchDetailsActivityObj.payableAmount) - Double.parseDouble(String.valueOf(AppPreferences.getInstance().getUserProfile().getTotalBalance().doubleValue()));
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        // The method returns after starting AddMoneyActivity, so no payment
                        // request is made on this path.
                        Intent intent = new Intent(cricketMatchDetailsActivityObj, AddMoneyActivity.class);
                        intent.putExtra("RequireAmount", d);
                        cricketMatchDetailsActivityObj.startActivity(intent);
                        return;
                    }
                    int loadingId = StringIds.loading;
                    try {
                        // The dialog handling works as on the deposit screen. A missing dialog is
                        // built and shown, a showing one gets its message refreshed, and a hidden
                        // one is shown again. Exceptions are logged so that the payment still
                        // proceeds.
                        if (!cricketMatchDetailsActivityObj.isDestroyed() && !cricketMatchDetailsActivityObj.isFinishing()) {
                            Dialog dialog = cricketMatchDetailsActivityObj.progressDialog;
                            if (dialog == null) {
                                cricketMatchDetailsActivityObj.progressDialog = new ProgressDialog(cricketMatchDetailsActivityObj, StyleIds.RoundedProgressDialog);
                                cricketMatchDetailsActivityObj.progressDialog.setMessage(cricketMatchDetailsActivityObj.getString(loadingId));
                                cricketMatchDetailsActivityObj.progressDialog.setProgressStyle(0);
                                cricketMatchDetailsActivityObj.progressDialog.setIndeterminate(true);
                                cricketMatchDetailsActivityObj.progressDialog.setCancelable(false);
                                cricketMatchDetailsActivityObj.progressDialog.show();
                            } else if (dialog.isShowing()) {
                                cricketMatchDetailsActivityObj.progressDialog.setMessage(cricketMatchDetailsActivityObj.getString(loadingId));
                            } else if (!cricketMatchDetailsActivityObj.progressDialog.isShowing()) {
                                cricketMatchDetailsActivityObj.progressDialog.setMessage(cricketMatchDetailsActivityObj.getString(loadingId));
                                cricketMatchDetailsActivityObj.progressDialog.show();
                            }
                        }
                    } catch (Exception exception2) {
                        exception2.printStackTrace();
                    }
                    // This fallback string is sent only if formatting the current date throws.
                    String currentDateStr = "2023-12-25";
                    try {
                        Date currentDateObj = new Date();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        currentDateStr = simpleDateFormat.format(currentDateObj);
                    } catch (Exception exception3) {
                        exception3.printStackTrace();
                    }
                    HashMap hashMap = new HashMap();
                    hashMap.put("email", String.valueOf(AppPreferences.getInstance().getLoginUser().getEmail()));
                    hashMap.put("bill_category_id", String.valueOf(cricketMatchDetailsActivityObj.itemId));
                    hashMap.put("customer_no", String.valueOf(cricketMatchDetailsActivityObj.consumerNumber));
                    // bill_type is always the fixed text "electric bill", whatever category itemId
                    // names.
                    hashMap.put("bill_type", "electric bill");
                    hashMap.put("amount", cricketMatchDetailsActivityObj.payableAmount);
                    // "amount" carries the activity's payableAmount, while "total_amount" carries
                    // the amount field's text untrimmed, so the two can differ.
                    hashMap.put("total_amount", cricketMatchDetailsActivityObj.binding.amountInput.getText().toString());
                    hashMap.put("due_date", currentDateStr);
                    String str = com.payu.checkoutpro.utils.ServerSettings.token;
                    // The call is queued asynchronously, and the response goes to a callback built
                    // with the activity and code 5. This method does not dismiss the progress
                    // dialog.
                    ApiClient.createApiService().payBill(hashMap, str).enqueue(new com.razorpay.c0(cricketMatchDetailsActivityObj, 5));
                    return;
                }
                // This is reached only when the amount text is exactly empty or "0".
                cricketMatchDetailsActivityObj.showSnackbar("Please enter amount to pay bill");
                return;
        }
    }
}
