/*
 * Stand-in for PayU's PostData (SDK not served), under the name the custom browser's ParcelCreator uses (case 21): it reads and
 * writes its own parcel (here one text, its payload).
 */
package com.payu.paymentparamhelper;

import android.os.Parcel;
import android.os.Parcelable;

public class PostData implements Parcelable {
    public static final Parcelable.Creator<PostData> CREATOR = new com.payu.custombrowser.bean.ParcelCreator(21);

    public String payload;

    public PostData() {
    }

    public PostData(Parcel in) {
        payload = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payload);
    }
}
