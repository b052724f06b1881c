/*
 * Stand-in for a PayU UPI SDK model (SDK not served), under the name the custom browser's ParcelCreator uses (case 29):
 * its fields, written to a parcel in the order ParcelCreator reads them.
 */
package com.payu.upisdk.upiintent;

import android.os.Parcel;
import android.os.Parcelable;

public class b implements Parcelable {
    public static final Parcelable.Creator<b> CREATOR = new com.payu.custombrowser.bean.ParcelCreator(29);

    public String a;
    public String b;
    public String c;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeString(b);
        dest.writeString(c);
    }
}
