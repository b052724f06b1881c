/*
 * Wraps the paging progress row that WithdrawHistoryAdapter shows for null list entries.
 */
package com.utility.bill.pay.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public LoadingViewHolder(View itemView) {
        super(itemView);
    }
}
