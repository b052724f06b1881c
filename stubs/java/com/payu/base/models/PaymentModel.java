/* Stand-in for PayU's PaymentModel (SDK not served): the option to pay with and the form it went through. */
package com.payu.base.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentModel implements Parcelable {
    private PaymentOption paymentOption;
    private PaymentFlowState paymentFlowState;

    public PaymentModel() {
    }

    public PaymentOption getPaymentOption() {
        return paymentOption;
    }

    public void setPaymentOption(PaymentOption paymentOption) {
        this.paymentOption = paymentOption;
    }

    public PaymentFlowState getPaymentFlowState() {
        return paymentFlowState;
    }

    public void setPaymentFlowState(PaymentFlowState paymentFlowState) {
        this.paymentFlowState = paymentFlowState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(paymentOption, flags);
        dest.writeString(paymentFlowState == null || paymentFlowState.getPaymentState() == null ? null
                : paymentFlowState.getPaymentState().name());
    }

    public static final Creator<PaymentModel> CREATOR = new Creator<PaymentModel>() {
        @Override
        public PaymentModel createFromParcel(Parcel in) {
            PaymentModel model = new PaymentModel();
            model.paymentOption = in.readParcelable(PaymentOption.class.getClassLoader());
            String state = in.readString();
            if (state != null) {
                model.paymentFlowState = new PaymentFlowState();
                model.paymentFlowState.setPaymentState(PaymentState.valueOf(state));
            }
            return model;
        }

        @Override
        public PaymentModel[] newArray(int size) {
            return new PaymentModel[size];
        }
    };
}
