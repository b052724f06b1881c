/*
 * Holds one list row's icon, label text and value text for a RecyclerView adapter.
 */
package com.utility.bill.pay.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class IconLabelViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public TextView labelView;
    public TextView valueView;

    /**
     * Passes the row to RecyclerView only; the three view fields start null.
     */
    public IconLabelViewHolder(View itemView) {
        super(itemView);
    }
}
