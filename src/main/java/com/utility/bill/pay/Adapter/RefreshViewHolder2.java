package com.utility.bill.pay.Adapter;

import android.view.View;

import androidx.recyclerview.widget.g1;

/**
 * Holder for the wallet list's refresh row. Its click listener is set during binding.
 */
public final class RefreshViewHolder2 extends g1 {
    public RefreshViewHolder2(View itemView) {
        super(itemView);
    }
}
