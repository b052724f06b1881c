/*
 * Stand-in for PayU's PaymentParams (SDK not served), under the name the custom browser's ParcelCreator uses (case 20): it reads and
 * writes its own parcel (here one text, its payload).
 */
package com.payu.paymentparamhelper;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentParams implements Parcelable {
    public static final Parcelable.Creator<PaymentParams> CREATOR = new com.payu.custombrowser.bean.ParcelCreator(20);

    public String payload;

    public PaymentParams() {
    }

    public PaymentParams(Parcel in) {
        payload = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payload);
    }
}
