/*
 * Stand-in for a PayU standing-instruction model (SDK not served), under the name the custom browser's ParcelCreator uses (case 25):
 * its fields, written to a parcel in the order ParcelCreator reads them.
 */
package com.payu.paymentparamhelper.siparams;

import android.os.Parcel;
import android.os.Parcelable;

public class c implements Parcelable {
    public static final Parcelable.Creator<c> CREATOR = new com.payu.custombrowser.bean.ParcelCreator(25);

    public int b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public com.payu.paymentparamhelper.siparams.enums.b a;
    public com.payu.paymentparamhelper.siparams.enums.c h;
    public com.payu.paymentparamhelper.siparams.enums.d i;
    public String j;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(b);
        dest.writeString(c);
        dest.writeString(d);
        dest.writeString(e);
        dest.writeString(f);
        dest.writeString(g);
        dest.writeString(a.name());
        dest.writeString(h.name());
        dest.writeString(i.name());
        dest.writeString(j);
    }
}
