/*
 * Connects the PayU checkout flow to AddMoneyActivity. The SDK calls generateHash whenever it
 * needs a signed value, and it reports errors, payment results and web view setup through the
 * other callbacks. Hashes are built from the activity's merchantSalt, plus
 * merchantSecretPlaceholder for the lookup hash. A successful payment goes to the activity's
 * sendPaymentRecord, and then its payment dialog opens. All state lives in the activity; this
 * listener holds only the reference to it.
 */
package com.utility.bill.pay.Activity;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import com.payu.base.models.ErrorResponse;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.model.listeners.PayUHashGenerationListener;

import com.utility.bill.pay.SharedPreferences.AppPreferences;
import java.util.HashMap;

public final class AddMoneyPayUListener implements PayUCheckoutProListener {
    public final AddMoneyActivity activity;

    public AddMoneyPayUListener(AddMoneyActivity addMoneyActivity) {
        this.activity = addMoneyActivity;
    }

    @Override // com.payu.ui.model.listeners.PayUCheckoutProListener
    public final void generateHash(HashMap hashMap, PayUHashGenerationListener payUHashGenerationListener) {
        String hashName = (String) hashMap.get("hashName");
        String hashString = (String) hashMap.get("hashString");
        if (TextUtils.isEmpty(hashName) || TextUtils.isEmpty(hashString)) {
            return;
        }
        // Only the name "lookup_api_hash", in any letter case, gets merchantSecretPlaceholder as
        // the third argument; every other name passes null there.
        boolean isLookupHash = hashName.equalsIgnoreCase("lookup_api_hash");
        AddMoneyActivity addMoneyActivity = this.activity;
        String hash = isLookupHash ? com.payu.ui.view.fragments.a.paymentHash(hashString, addMoneyActivity.merchantSalt, addMoneyActivity.merchantSecretPlaceholder) : com.payu.ui.view.fragments.a.paymentHash(hashString, addMoneyActivity.merchantSalt, null);
        if (TextUtils.isEmpty(hash)) {
            return;
        }
        HashMap<String, String> hashMap2 = new HashMap<>();
        hashMap2.put(hashName, hash);
        payUHashGenerationListener.onHashGenerated(hashMap2);
    }

    @Override // com.payu.ui.model.listeners.PayUCheckoutProListener
    public final void onError(ErrorResponse errorResponse) {
        AddMoneyActivity addMoneyActivity = this.activity;
        String errorMessage = errorResponse.getErrorMessage();
        try {
            // Toast duration 0 is Toast.LENGTH_SHORT. If showing the server message throws, a
            // fixed "Try Again" toast is shown instead.
            Toast.makeText(addMoneyActivity, errorMessage, 0).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(addMoneyActivity, "Try Again", 0).show();
        }
    }

    @Override // com.payu.ui.model.listeners.PayUCheckoutProListener
    public final void onPaymentCancel(boolean cancelled) {
    }

    @Override // com.payu.ui.model.listeners.PayUCheckoutProListener
    public final void onPaymentFailure(Object obj) {
    }

    @Override // com.payu.ui.model.listeners.PayUCheckoutProListener
    public final void onPaymentSuccess(Object obj) {
        AddMoneyActivity addMoneyActivity = this.activity;
        // The cast sits outside the try blocks, so a result that is not a HashMap throws before
        // any record is sent. A missing "payuResponse" key becomes the text "null" through
        // String.valueOf.
        String str = (String) ((HashMap) obj).get("payuResponse");
        try {
            // Three tiers. First the full record is sent. If reading the settings or sending
            // throws, the keys are sent with an empty response. If that throws too, all three
            // values are sent empty. showPaymentDialog runs after whichever tier returns normally.
            try {
                addMoneyActivity.sendPaymentRecord("PayuNew ", String.valueOf(AppPreferences.getInstance().getAppSettings().getPayuNewSoltKey()), String.valueOf(AppPreferences.getInstance().getAppSettings().getPayuNewMerchantKey()), String.valueOf(str));
            } catch (Exception e) {
                addMoneyActivity.sendPaymentRecord("PayuNew ", String.valueOf(AppPreferences.getInstance().getAppSettings().getPayuNewSoltKey()), String.valueOf(AppPreferences.getInstance().getAppSettings().getPayuNewMerchantKey()), "");
            }
        } catch (Exception e) {
            addMoneyActivity.sendPaymentRecord("PayuNew ", "", "", "");
        }
        addMoneyActivity.showPaymentDialog();
    }

    @Override // com.payu.ui.model.listeners.PayUCheckoutProListener
    public final void setWebViewProperties(WebView webView, Object obj) {
        // Only logs a fixed marker under the activity's logTag; the web view is left as the SDK
        // set it up.
        String tag = this.activity.logTag;
        Log.i(tag, "startPayment: 44");
    }
}
