/*
 * Stand-in for PayU's PaymentState (SDK not served): which form a payment option asks for. FULL_CARD_DETAILS is the
 * EMI card form, VPA the UPI ID form, MOBILE_ELIGIBILITY the card form that first checks the payer's eligibility
 * by mobile number (and the lender's own card number).
 */
package com.payu.base.models;

public enum PaymentState {
    FULL_CARD_DETAILS, VPA, MOBILE_ELIGIBILITY
}
