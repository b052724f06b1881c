/*
 * Stand-in for a PayU payment SDK data model (SDK not served), under the name the custom browser's ParcelCreator uses (case 9):
 * its fields, written to a parcel in the order ParcelCreator reads them.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class n implements Parcelable {
    public static final Parcelable.Creator<n> CREATOR = new com.payu.custombrowser.bean.ParcelCreator(9);

    public String b;
    public String a;
    public String c;
    public String d;
    public String e;
    public boolean f;
    public java.util.ArrayList<com.payu.india.Model.q> g;
    public java.util.ArrayList<String> h;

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
        dest.writeString(e);
        dest.writeByte((byte) (f ? 1 : 0));
        dest.writeTypedList(g);
        dest.writeStringList(h);
    }
}
