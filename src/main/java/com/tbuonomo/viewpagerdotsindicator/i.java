/*
 * Handles a tap on a service row: it looks up the row's item in the adapter and opens
 * SelectedBillActivity for it. Every kind runs the same default branch.
 */
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Intent;
import android.view.View;

import com.utility.bill.pay.Activity.AddNewBillActivity;
import com.utility.bill.pay.Activity.AddNewBillAdapterListener;
import com.utility.bill.pay.Activity.SelectedBillActivity;
import com.utility.bill.pay.ApiCalling.Response.DataItem;

import unnamed.ServiceListAdapter;

/**
 * The app's click on a bill category row (kind 1): opens SelectedBillActivity with the tapped
 * category as JSON under "dataItem".
 */
public final class i implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    /**
     * Adapter position captured when the listener was built. It is checked against the current
     * item count at click time.
     */
    public final int position;

    public i(Object owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                ServiceListAdapter adapter = (ServiceListAdapter) this.owner;
                // The adapter's listener must be an AddNewBillAdapterListener; any other type
                // throws on the cast, and null makes the tap do nothing.
                AddNewBillAdapterListener listener = (AddNewBillAdapterListener) adapter.listener;
                // A position that no longer exists, such as 5 after the list shrank to 3 items, is
                // ignored instead of throwing.
                if (listener != null && this.position >= 0 && this.position < adapter.items.size()) {
                    AddNewBillActivity activity = listener.activity;
                    DataItem item = (DataItem) adapter.items.get(this.position);
                    Intent intent = new Intent(activity, SelectedBillActivity.class);
                    // The activity's own Gson serializes the item as a DataItem.
                    intent.putExtra("dataItem", activity.gson.toJson(item, DataItem.class));
                    activity.startActivity(intent);
                }
                return;
            }
        }
    }
}
