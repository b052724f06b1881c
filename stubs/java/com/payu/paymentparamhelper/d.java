/*
 * Stand-in for a PayU payment-params model (SDK not served), under the name the custom browser's ParcelCreator uses (case 22):
 * its fields, written to a parcel in the order ParcelCreator reads them.
 */
package com.payu.paymentparamhelper;

import android.os.Parcel;
import android.os.Parcelable;

public class d implements Parcelable {
    public static final Parcelable.Creator<d> CREATOR = new com.payu.custombrowser.bean.ParcelCreator(22);

    public String a;
    public String b;
    public String c;
    public String d;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(b);
        dest.writeString(c);
        dest.writeString(d);
    }
}
