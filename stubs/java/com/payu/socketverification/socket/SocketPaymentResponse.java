/*
 * Stand-in for PayU's socket payment response (SDK not served), under the name the custom browser's ParcelCreator uses (case 27): it reads and
 * writes its own parcel (here one text, its payload).
 */
package com.payu.socketverification.socket;

import android.os.Parcel;
import android.os.Parcelable;

public class SocketPaymentResponse implements Parcelable {
    public static final Parcelable.Creator<SocketPaymentResponse> CREATOR = new com.payu.custombrowser.bean.ParcelCreator(27);

    public String payload;

    public SocketPaymentResponse() {
    }

    public SocketPaymentResponse(Parcel in) {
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
