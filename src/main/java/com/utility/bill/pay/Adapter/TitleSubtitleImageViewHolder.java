/*
 * Holds a list row's title text, subtitle text and image for a RecyclerView adapter to bind.
 */
package com.utility.bill.pay.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleSubtitleImageViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView subtitleView;
    public ImageView imageView;

    /**
     * Stores the row only; all three view fields remain null until set.
     */
    public TitleSubtitleImageViewHolder(View itemView) {
        super(itemView);
    }
}
