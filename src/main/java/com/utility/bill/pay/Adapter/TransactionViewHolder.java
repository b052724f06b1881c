/*
 * Holds a logo, title, date and amount view for one row. The constructor leaves all four null for
 * its creator to assign.
 */
package com.utility.bill.pay.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public ImageView logoImage;
    public TextView titleText, dateText, amountText;

    public TransactionViewHolder(View itemView) {
        super(itemView);
    }
}
