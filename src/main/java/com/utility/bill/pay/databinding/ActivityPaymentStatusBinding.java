/*
 * An abstract view holder for the payment-status screen that holds thirteen final view fields.
 * They are the back icon, details button, company and status images, details layout, toolbar
 * layout, and seven text views for the customer number, company name, date, status, price, time
 * and transaction id. The constructor assigns each one once from views that subclasses have
 * already found.
 */
package com.utility.bill.pay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ActivityPaymentStatusBinding extends androidx.databinding.ViewDataBinding {

        public final ImageView backButton;

        public final TextView paymentDetailsButton;

        public final ImageView companyImage;

        public final ImageView paymentImage;

        public final LinearLayout detailsLayout;

        public final RelativeLayout toolbarLayout;

        public final TextView customerNumberText;

        public final TextView companyNameText;

        public final TextView dateText;

        public final TextView paymentStatusText;

        public final TextView priceText;

        public final TextView timeText;

        public final TextView transactionIdText;

    public ActivityPaymentStatusBinding(View view,
                                           ImageView backButton,
                                           TextView paymentDetailsButton,
                                           ImageView companyImage,
                                           ImageView paymentImage,
                                           LinearLayout detailsLayout,
                                           RelativeLayout toolbarLayout,
                                           TextView customerNumberText,
                                           TextView companyNameText,
                                           TextView dateText,
                                           TextView paymentStatusText,
                                           TextView priceText,
                                           TextView timeText,
                                           TextView transactionIdText
                                           ) {
        // No binding component is given and no observed fields are declared, so no expression is
        // re-evaluated from observables.
        super(null, view, 0);
        // Each field is stored exactly as passed, so a view that was not found stays null.
        this.backButton = backButton;
        this.paymentDetailsButton = paymentDetailsButton;
        this.companyImage = companyImage;
        this.paymentImage = paymentImage;
        this.detailsLayout = detailsLayout;
        this.toolbarLayout = toolbarLayout;
        this.customerNumberText = customerNumberText;
        this.companyNameText = companyNameText;
        this.dateText = dateText;
        this.paymentStatusText = paymentStatusText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.transactionIdText = transactionIdText;
    }
}
