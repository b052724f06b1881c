/*
 * Stand-in for the PayU UPI SDK's UpiConfig (SDK not served), under the name the custom browser's ParcelCreator uses
 * (case 28): the post data of a UPI payment, which it reads and writes as its own parcel.
 */
package com.payu.upisdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UpiConfig implements Parcelable {
    public static final Parcelable.Creator<UpiConfig> CREATOR = new com.payu.custombrowser.bean.ParcelCreator(28);

    private String payuPostData;

    public UpiConfig() {
    }

    public UpiConfig(Parcel in) {
        payuPostData = in.readString();
    }

    public String getPayuPostData() {
        return payuPostData;
    }

    public void setPayuPostData(String payuPostData) {
        this.payuPostData = payuPostData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payuPostData);
    }
}
