/*
 * Stand-in for a PayU standing-instruction model (SDK not served), under the name the custom browser's ParcelCreator uses (case 23):
 * its fields, written to a parcel in the order ParcelCreator reads them.
 */
package com.payu.paymentparamhelper.siparams;

import android.os.Parcel;
import android.os.Parcelable;

public class a implements Parcelable {
    public static final Parcelable.Creator<a> CREATOR = new com.payu.custombrowser.bean.ParcelCreator(23);

    public String a;
    public String b;
    public String c;
    public com.payu.paymentparamhelper.siparams.enums.a e;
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
        dest.writeString(e.name());
        dest.writeString(d);
    }
}
