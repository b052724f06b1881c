/*
 * Stand-in for a PayU payment SDK data model (SDK not served), under the name the custom browser's ParcelCreator uses (case 6):
 * its fields, written to a parcel in the order ParcelCreator reads them.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class k implements Parcelable {
    public static final Parcelable.Creator<k> CREATOR = new com.payu.custombrowser.bean.ParcelCreator(6);

    public String a;
    public String b;
    public String c;
    public String d;
    public String e;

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
        dest.writeString(e);
    }
}
