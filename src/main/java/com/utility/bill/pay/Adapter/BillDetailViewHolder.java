/*
 * Holds the views of one detailed bill history row. The constructor leaves them null, and
 * WithdrawHistoryAdapter assigns them after inflating.
 */
package com.utility.bill.pay.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class BillDetailViewHolder extends RecyclerView.ViewHolder {
    public ImageView logoImage;
    public TextView companyName, timeText, priceText,statusText;

    public BillDetailViewHolder(View itemView) {
        super(itemView);
    }
}
