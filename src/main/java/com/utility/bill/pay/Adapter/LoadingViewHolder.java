package com.utility.bill.pay.Adapter;

import android.view.View;

import androidx.recyclerview.widget.g1;

/**
 * Holds no views of its own. The adapter uses it for null rows, which show the paging progress
 * layout.
 */
public final class LoadingViewHolder extends g1 {
    public LoadingViewHolder(View itemView) {
        super(itemView);
    }
}
