/*
 * Stand-in for a PayU payment SDK data model (SDK not served), under the name the custom browser's ParcelCreator uses (case 3):
 * its fields, written to a parcel in the order ParcelCreator reads them.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class d implements Parcelable {
    public static final Parcelable.Creator<d> CREATOR = new com.payu.custombrowser.bean.ParcelCreator(3);

    public String b;
    public String a;
    public String c;
    public String d;
    public String f;
    public String g;
    public String h;
    public String e;
    public java.util.ArrayList<com.payu.india.Model.m> i;
    public boolean j;
    public String k;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(b);
        dest.writeString(a);
        dest.writeString(c);
        dest.writeString(d);
        dest.writeString(f);
        dest.writeString(g);
        dest.writeString(h);
        dest.writeString(e);
        dest.writeTypedList(i);
        dest.writeByte((byte) (j ? 1 : 0));
        dest.writeString(k);
    }
}
