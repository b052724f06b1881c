/*
 * Wraps the refresh row that WithdrawHistoryAdapter's mode 0 list creates and gives a click
 * listener.
 */
package com.utility.bill.pay.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RefreshViewHolder extends RecyclerView.ViewHolder {
    public RefreshViewHolder(View itemView) {
        super(itemView);
    }
}
