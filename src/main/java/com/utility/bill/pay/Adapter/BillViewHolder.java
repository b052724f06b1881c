/*
 * Holds a logo and two text views for one row. The constructor leaves them null for its creator to
 * assign.
 */
package com.utility.bill.pay.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class BillViewHolder extends RecyclerView.ViewHolder {
    public ImageView logoImage;
    public TextView titleText;
    public TextView subtitleText;

    public BillViewHolder(View itemView) {
        super(itemView);
    }
}
