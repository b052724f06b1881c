/*
 * Holds the views of one bill-history row (image, company name, time, price and status) for a
 * RecyclerView adapter to fill.
 */
package com.utility.bill.pay.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class BillHistoryViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView companyNameView;
    public TextView timeView;
    public TextView priceView;
    public TextView statusView;

    /**
     * Only hands the row to RecyclerView; all five view fields stay null until assigned.
     */
    public BillHistoryViewHolder(View itemView) {
        super(itemView);
    }
}
