/*
 * Wraps a row view for a RecyclerView adapter; the superclass keeps it as itemView, nothing more.
 */
package com.utility.bill.pay.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps only the item view and has no bound child views.
 */
public final class HomeRefreshViewHolder extends RecyclerView.ViewHolder {
    public HomeRefreshViewHolder(View itemView) {
        super(itemView);
    }
}
