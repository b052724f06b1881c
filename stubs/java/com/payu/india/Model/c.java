/*
 * Stand-in for a PayU payment SDK data model (SDK not served), under the name the custom browser's ParcelCreator uses (case 2):
 * its fields, written to a parcel in the order ParcelCreator reads them.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class c implements Parcelable {
    public static final Parcelable.Creator<c> CREATOR = new com.payu.custombrowser.bean.ParcelCreator(2);

    public String a;
    public int c;
    public java.util.ArrayList<String> b;
    public int d;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeInt(c);
        dest.writeStringList(b);
        dest.writeInt(d);
    }
}
