/*
 * Stand-in for PayU's PaymentOption (SDK not served): one way to pay that the checkout lists (a bank, a wallet, the
 * card form ...), with its name, kind and the extra charge PayU adds for it.
 */
package com.payu.base.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentOption implements Parcelable {
    private String bankName;
    private PaymentType paymentType;
    private Double additionalCharge;
    private Double gst;

    public PaymentOption() {
    }

    public PaymentOption(String bankName, PaymentType paymentType) {
        this.bankName = bankName;
        this.paymentType = paymentType;
    }

    protected PaymentOption(Parcel in) {
        bankName = in.readString();
        String type = in.readString();
        paymentType = type == null ? null : PaymentType.valueOf(type);
        additionalCharge = (Double) in.readValue(Double.class.getClassLoader());
        gst = (Double) in.readValue(Double.class.getClassLoader());
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public PaymentType getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    public Double getAdditionalCharge() {
        return additionalCharge;
    }

    public void setAdditionalCharge(Double additionalCharge) {
        this.additionalCharge = additionalCharge;
    }

    public Double getGst() {
        return gst;
    }

    public void setGst(Double gst) {
        this.gst = gst;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bankName);
        dest.writeString(paymentType == null ? null : paymentType.name());
        dest.writeValue(additionalCharge);
        dest.writeValue(gst);
    }

    public static final Creator<PaymentOption> CREATOR = new Creator<PaymentOption>() {
        @Override
        public PaymentOption createFromParcel(Parcel in) {
            return new PaymentOption(in);
        }

        @Override
        public PaymentOption[] newArray(int size) {
            return new PaymentOption[size];
        }
    };
}
