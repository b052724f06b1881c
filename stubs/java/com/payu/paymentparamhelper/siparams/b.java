/*
 * Stand-in for a PayU standing-instruction model (SDK not served), under the name the custom browser's ParcelCreator uses (case 24):
 * its fields, written to a parcel in the order ParcelCreator reads them.
 */
package com.payu.paymentparamhelper.siparams;

import android.os.Parcel;
import android.os.Parcelable;

public class b implements Parcelable {
    public static final Parcelable.Creator<b> CREATOR = new com.payu.custombrowser.bean.ParcelCreator(24);

    public String a;
    public String b;
    public boolean c;
    public com.payu.paymentparamhelper.siparams.c d;
    public com.payu.paymentparamhelper.siparams.a g;
    public String e;
    public String f;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(b);
        dest.writeByte((byte) (c ? 1 : 0));
        dest.writeParcelable(d, flags);
        dest.writeParcelable(g, flags);
        dest.writeString(e);
        dest.writeString(f);
    }
}
