/*
 * Stand-in for a PayU payment SDK data model (SDK not served), under the name the custom browser's ParcelCreator uses (case 13):
 * its fields, written to a parcel in the order ParcelCreator reads them.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class r implements Parcelable {
    public static final Parcelable.Creator<r> CREATOR = new com.payu.custombrowser.bean.ParcelCreator(13);

    public java.util.ArrayList<com.payu.india.Model.t> a;
    public java.util.ArrayList<com.payu.india.Model.q> b;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(a);
        dest.writeTypedList(b);
    }
}
