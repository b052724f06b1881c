/* Stand-in for the PayU custom browser's BrowserConfig (SDK not served): the app's callback, and the UPI apps found
 * available. */
package com.payu.custombrowser.bean;

import com.payu.custombrowser.PayUCustomBrowserCallback;
import com.payu.custombrowser.util.PaymentOption;

import java.util.EnumSet;
import java.util.Set;

public enum BrowserConfig {
    SINGLETON;

    private PayUCustomBrowserCallback payuCustomBrowserCallback;
    public final Set<PaymentOption> paymentOptions = EnumSet.noneOf(PaymentOption.class);

    public PayUCustomBrowserCallback getPayuCustomBrowserCallback() {
        return payuCustomBrowserCallback;
    }

    public void setPayuCustomBrowserCallback(PayUCustomBrowserCallback callback) {
        payuCustomBrowserCallback = callback;
    }

    public void setPaymentOption(PaymentOption paymentOption) {
        if (paymentOption != null) {
            paymentOptions.add(paymentOption);
        }
    }

    public void removePaymentOption(PaymentOption paymentOption) {
        if (paymentOption != null) {
            paymentOptions.remove(paymentOption);
        }
    }
}
