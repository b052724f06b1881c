/*
 * RecyclerView adapter that shows each UPI app with its icon, label and a selected or unselected
 * background. Selection is tracked by label in selectedPackage, which starts as the first app's
 * label. Each bound row gets a new PaymentOptionClickListener built from the holder, this adapter,
 * the app and 4.
 */
package com.utility.bill.pay.UPI_Activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.ui.hidden.checkout.subview.payment.PaymentOptionClickListener;

import com.utility.bill.pay.DrawableResources;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.ViewIds;

import java.util.ArrayList;
import java.util.Objects;

public final class UpiAppAdapter extends RecyclerView.Adapter {
    /**
     * The activity's own list. The constructor reads index 0, so the list must not be empty; the
     * activity creates this adapter only when it has apps.
     */
    public final ArrayList<UpiAppInfo> apps;
    public final UpiActivityHolder listener;
    /**
     * Holds an app label, not a package name; onBindViewHolder compares it with each row's label.
     */
    public String selectedPackage;

    public UpiAppAdapter(ArrayList<UpiAppInfo> apps, UpiActivityHolder listener) {
        this.apps = apps;
        this.listener = listener;
        this.selectedPackage = apps.get(0).label;

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.upi_recycler_item, parent, false);

        UpiAppHolder holder = new UpiAppHolder(view);

        holder.selectBackground = view.findViewById(ViewIds.selectBackground);
        holder.imageApp = view.findViewById(ViewIds.imageApp);
        holder.nameApp = view.findViewById(ViewIds.nameApp);


        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UpiAppHolder viewHolder = (UpiAppHolder) holder;

        UpiAppInfo upiApp = apps.get(position);

        // Objects.equals tolerates null labels, and apps that share a label all show as selected.
        if (Objects.equals(selectedPackage, upiApp.label)) {
            viewHolder.selectBackground.setImageResource(DrawableResources.upi_selected);
        } else {
            viewHolder.selectBackground.setImageResource(DrawableResources.upi_unselected);
        }

        viewHolder.imageApp.setImageDrawable(upiApp.icon);
        viewHolder.nameApp.setText(upiApp.label);

        // A new listener is set on every bind, so it always refers to the app at this position.
        viewHolder.itemView.setOnClickListener(new PaymentOptionClickListener(viewHolder, this, upiApp, 4));
    }

    @Override
    public final int getItemCount() {
        return apps.size();
    }


}
