/* Stand-in for PayU's PaymentType (SDK not served): the kinds of payment option the checkout offers. */
package com.payu.base.models;

public enum PaymentType {
    CARD, NB, VPA, UPI, WALLET, EMI
}
