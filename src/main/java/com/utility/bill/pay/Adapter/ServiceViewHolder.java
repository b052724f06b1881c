package com.utility.bill.pay.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.utility.bill.pay.ViewIds;

/**
 * RecyclerView ViewHolder for a service item.
 * Contains a TextView for the service name and an ImageView for its image.
 */
public final class ServiceViewHolder extends RecyclerView.ViewHolder {
    public final TextView serviceName;
    public final ImageView serviceImage;

    public ServiceViewHolder(View itemView) {
        super(itemView);
        // Both views are looked up once here, not on every bind; either field is null if the
        // inflated layout lacks that id.
        serviceName = itemView.findViewById(ViewIds.txtService);
        serviceImage = itemView.findViewById(ViewIds.imgService);
    }
}
