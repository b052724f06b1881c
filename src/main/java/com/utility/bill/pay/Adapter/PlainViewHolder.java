/*
 * Wraps a row view with no child views looked up or bound.
 */
package com.utility.bill.pay.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlainViewHolder extends RecyclerView.ViewHolder {
    public PlainViewHolder(View itemView) {
        super(itemView);
    }
}
