/* Stand-in for the PayU UPI SDK's PayUUPICallback (SDK not served): what the UPI modules tell the app; each method
 * does nothing unless overridden. */
package com.payu.upisdk.callbacks;

import com.payu.upisdk.PaymentOption;

public class PayUUPICallback {
    public void onPaymentSuccess(String payuResponse, String merchantResponse) {
    }

    public void onPaymentFailure(String payuResponse, String merchantResponse) {
    }

    public void isPaymentOptionAvailable(boolean available, PaymentOption paymentOption) {
    }

    public void isPaymentOptionAvailable(boolean available, String paymentName) {
    }

    public void onUpiErrorReceived(int code, String errorMessage) {
    }

    public void onBackApprove() {
    }

    public void onBackDismiss() {
    }

    public void onPaymentTerminate() {
    }
}
