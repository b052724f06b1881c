/*
 * Stand-in for a PayU payment SDK data model (SDK not served), under the name the custom browser's ParcelCreator uses (case 5):
 * its fields, written to a parcel in the order ParcelCreator reads them.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class h implements Parcelable {
    public static final Parcelable.Creator<h> CREATOR = new com.payu.custombrowser.bean.ParcelCreator(5);

    public java.util.ArrayList<String> a;
    public java.util.ArrayList<com.payu.india.Model.k> b;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(a);
        dest.writeTypedList(b);
    }
}
