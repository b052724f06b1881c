/* Stand-in for the PayU custom browser's PayUCustomBrowserCallback (SDK not served): what the custom browser tells
 * the app; each method does nothing unless overridden. */
package com.payu.custombrowser;

import android.app.AlertDialog;

import com.payu.custombrowser.bean.CustomBrowserResultData;

public class PayUCustomBrowserCallback {
    public void onPaymentSuccess(String payuResponse, String merchantResponse) {
    }

    public void onPaymentFailure(String payuResponse, String merchantResponse) {
    }

    public void onCBErrorReceived(int code, String errorMessage) {
    }

    public void isPaymentOptionAvailable(CustomBrowserResultData resultData) {
    }

    public void onPaymentTerminate() {
    }

    public void onVpaEntered(String vpa, PackageListDialogFragment packageListDialogFragment) {
    }

    public void onBackApprove() {
    }

    public void onBackDismiss() {
    }

    public void onBackButton(AlertDialog.Builder alertDialogBuilder) {
    }
}
