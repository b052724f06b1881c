/*
 * Stand-in for PayU's socket verification task data (SDK not served), under the name the custom browser's ParcelCreator uses (case 26): it reads and
 * writes its own parcel (here one text, its payload).
 */
package com.payu.socketverification.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PayUNetworkAsyncTaskData implements Parcelable {
    public static final Parcelable.Creator<PayUNetworkAsyncTaskData> CREATOR = new com.payu.custombrowser.bean.ParcelCreator(26);

    public String payload;

    public PayUNetworkAsyncTaskData() {
    }

    public PayUNetworkAsyncTaskData(Parcel in) {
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
