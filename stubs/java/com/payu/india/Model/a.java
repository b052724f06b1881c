/*
 * Stand-in for a PayU payment SDK data model (SDK not served), under the name the custom browser's ParcelCreator uses (case 1):
 * its fields, written to a parcel in the order ParcelCreator reads them.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class a implements Parcelable {
    public static final Parcelable.Creator<a> CREATOR = new com.payu.custombrowser.bean.ParcelCreator(1);

    public String b;
    public String c;
    public String d;
    public String f;
    public String j;
    public boolean e;
    public boolean g;
    public boolean h;
    public boolean i;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(b);
        dest.writeString(c);
        dest.writeString(d);
        dest.writeString(f);
        dest.writeString(j);
        dest.writeByte((byte) (e ? 1 : 0));
        dest.writeByte((byte) (g ? 1 : 0));
        dest.writeByte((byte) (h ? 1 : 0));
        dest.writeByte((byte) (i ? 1 : 0));
    }
}
