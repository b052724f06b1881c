/*
 * Bare row holder; UpiAppAdapter finds this row's views through itemView on each bind.
 */
package com.cashfree.pg.ui.hidden.checkout.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class UpiAppViewHolder extends RecyclerView.ViewHolder {

    public UpiAppViewHolder(View itemView) {
        super(itemView);
    }

}
