/* Stand-in for PayU's UPIOption (SDK not served): paying by a UPI ID (VPA) the payer types. */
package com.payu.base.models;

public class UPIOption extends PaymentOption {
    private String vpa;

    public UPIOption() {
        super("UPI ID", PaymentType.UPI);
    }

    public String getVpa() {
        return vpa;
    }

    public void setVpa(String vpa) {
        this.vpa = vpa;
    }
}
