/* Stand-in for the PayU UPI SDK's PaymentOption (SDK not served): the optional UPI modules and their names. */
package com.payu.upisdk;

public enum PaymentOption {
    TEZ("TEZ"), PHONEPE("PPINTENT"), SAMSUNGPAY("SAMPAY");

    private final String paymentName;

    PaymentOption(String paymentName) {
        this.paymentName = paymentName;
    }

    public String getPaymentName() {
        return paymentName;
    }
}
