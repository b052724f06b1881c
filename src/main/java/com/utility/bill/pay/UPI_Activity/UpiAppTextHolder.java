/*
 * ViewHolder with only a background image and a name, without an icon; its fields start null until
 * the creating code assigns them.
 */
package com.utility.bill.pay.UPI_Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class UpiAppTextHolder extends RecyclerView.ViewHolder {

    public ImageView selectBackground;
    public TextView nameApp;

    public UpiAppTextHolder(View itemView) {
        super(itemView);
    }
}
