/*
 * Stand-in for a PayU payment SDK data model (SDK not served), under the name the custom browser's ParcelCreator reads
 * nested in model s; it carries nothing here.
 */
package com.payu.india.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class u implements Parcelable {
    public static final Parcelable.Creator<u> CREATOR = new Parcelable.Creator<u>() {
        @Override
        public u createFromParcel(Parcel in) {
            return new u();
        }

        @Override
        public u[] newArray(int size) {
            return new u[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
