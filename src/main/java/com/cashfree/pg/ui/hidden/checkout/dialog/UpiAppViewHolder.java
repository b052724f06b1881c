package com.cashfree.pg.ui.hidden.checkout.dialog;

import android.view.View;

import androidx.recyclerview.widget.g1;

/**
 * Holds only the item view; UpiAppAdapter looks up its children on every bind.
 */
public final class UpiAppViewHolder extends g1 {

    public UpiAppViewHolder(View itemView) {
        super(itemView);
    }

}
