/*
 * Stand-in for the PayU custom browser's four-string bean (SDK not served), under the name the custom browser's ParcelCreator uses (case 0):
 * its fields, written to a parcel in the order ParcelCreator reads them.
 */
package com.payu.custombrowser.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QuadStringBean implements Parcelable {
    public static final Parcelable.Creator<QuadStringBean> CREATOR = new com.payu.custombrowser.bean.ParcelCreator(0);

    public String first;
    public String second;
    public String third;
    public String fourth;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(first);
        dest.writeString(second);
        dest.writeString(third);
        dest.writeString(fourth);
    }
}
