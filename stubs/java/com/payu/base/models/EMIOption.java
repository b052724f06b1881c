/* Stand-in for PayU's EMIOption (SDK not served): an EMI lender and tenure, with the payer's mobile number. */
package com.payu.base.models;

public class EMIOption extends PaymentOption {
    private String phoneNumber;
    private int months;

    public EMIOption(String lender, int months) {
        super(lender, PaymentType.EMI);
        this.months = months;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getMonths() {
        return months;
    }
}
