package com.utility.bill.pay.Adapter;

import android.view.View;

import androidx.recyclerview.widget.g1;

/**
 * Holds no view references; only the item view given to the constructor is kept.
 */
public final class PlainViewHolder extends g1 {
    public PlainViewHolder(View itemView) {
        super(itemView);
    }
}
