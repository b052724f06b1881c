/*
 * ViewHolder whose image and text fields start null until the adapter assigns them in
 * onCreateViewHolder.
 */
package com.utility.bill.pay.UPI_Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class UpiAppHolder extends RecyclerView.ViewHolder {
    public ImageView imageApp, selectBackground;
    public TextView nameApp;

    public UpiAppHolder(View itemView) {
        super(itemView);
    }
}
