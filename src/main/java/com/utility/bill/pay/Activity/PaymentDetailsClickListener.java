/*
 * Handles clicks on the payment details screen by action code. Code 0 acts as back: it finishes
 * when backFlag is 0 and otherwise starts MainActivity with fixed intent flags. Code 1 hides the
 * keyboard and shows a yellow "under process" snackbar. Any other code opens PaymentScreen with
 * the current payment item serialized to JSON and status 1.
 */
package com.utility.bill.pay.Activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.snackbar.Snackbar;
import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.ApiCalling.Response.PaymentHistoryItem;

public final class PaymentDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final PaymentDetailsActivity activity;

    public PaymentDetailsClickListener(PaymentDetailsActivity paymentDetailsActivityObj, int processTypeId) {
        this.action = processTypeId;
        this.activity = paymentDetailsActivityObj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int processTypeId = this.action;
        PaymentDetailsActivity paymentDetailsActivityObj = this.activity;
        switch (processTypeId) {
            case 0:
                Integer num = paymentDetailsActivityObj.backFlag;
                // A null backFlag, or any value other than 0, takes the MainActivity path instead
                // of simply finishing.
                if (num != null && num.intValue() == 0) {
                    paymentDetailsActivityObj.finish();
                    return;
                }
                Intent mainIntent = new Intent(paymentDetailsActivityObj, MainActivity.class);
                mainIntent.setFlags(335577088);
                paymentDetailsActivityObj.startActivity(mainIntent);
                return;
            case 1:
                // The snackbar is anchored to the toolbar layout.
                Snackbar snackbar = Snackbar.make(paymentDetailsActivityObj.binding.toolbarLayout, "Your Bill Payment is Under Process..", Snackbar.LENGTH_SHORT);
                snackbar.setBackgroundTint(paymentDetailsActivityObj.getApplicationContext().getResources().getColor(ColorResources.statusYellow));
                snackbar.setTextColor(paymentDetailsActivityObj.getApplicationContext().getResources().getColor(ColorResources.black));
                InputMethodManager inputMethodManager = (InputMethodManager) paymentDetailsActivityObj.getApplicationContext().getSystemService("input_method");
                // The keyboard is closed with the toolbar layout's window token, which needs no
                // view to hold focus.
                inputMethodManager.hideSoftInputFromWindow(paymentDetailsActivityObj.binding.toolbarLayout.getWindowToken(), 0);
                snackbar.show();
                return;
            default:
                Intent paymentIntent = new Intent(paymentDetailsActivityObj, PaymentScreen.class);
                // The item is passed as a JSON string under "planItem", so PaymentScreen has to
                // parse it back as a PaymentHistoryItem.
                paymentIntent.putExtra("planItem", paymentDetailsActivityObj.gson.toJson(paymentDetailsActivityObj.paymentItem, PaymentHistoryItem.class));
                paymentIntent.putExtra("status", 1);
                paymentDetailsActivityObj.startActivity(paymentIntent);
                return;
        }
    }
}
