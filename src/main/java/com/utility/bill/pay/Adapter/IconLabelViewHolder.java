package com.utility.bill.pay.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.g1;

/**
 * The constructor does not look up these views, so they stay null until assigned.
 */
public final class IconLabelViewHolder extends g1 {
    public ImageView iconView;
    public TextView labelView;
    public TextView valueView;

    public IconLabelViewHolder(View itemView) {
        super(itemView);
    }
}
