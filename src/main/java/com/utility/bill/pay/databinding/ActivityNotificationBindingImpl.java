/*
 * Concrete binding for the notification screen. The public constructor lets mapBindings fill a
 * 14-slot array by id, and the private one casts the slots and hands six of them to
 * ActivityNotificationBinding. After tagging the root it sets dirtyFlags to 1 and requests a
 * rebind. executeBindings has nothing to bind and only clears dirtyFlags.
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.utility.bill.pay.ViewIds;

public final class ActivityNotificationBindingImpl extends ActivityNotificationBinding {

    /**
     * Maps view ids to slots 1 to 13, and slot 0 is taken by the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIds.layToolbar, 1);
        viewIds.put(ViewIds.btnBack, 2);
        viewIds.put(ViewIds.txtWelcome, 3);
        viewIds.put(ViewIds.searchViewNotification, 4);
        viewIds.put(ViewIds.recyclerViewWithdrawHistory, 5);
        viewIds.put(ViewIds.noNotificationFound, 6);
        viewIds.put(ViewIds.imgBillIcon1, 7);
        viewIds.put(ViewIds.txtNotFound11, 8);
        viewIds.put(ViewIds.txtNotFound111, 9);
        viewIds.put(ViewIds.noHistoryFound, 10);
        viewIds.put(ViewIds.imgBillIcon, 11);
        viewIds.put(ViewIds.txtNotFound, 12);
        viewIds.put(ViewIds.txtNotFound1, 13);
    }

    /**
     * Every bit is set until the constructor narrows it to 1, so a rebind is pending from
     * creation.
     */
    public long dirtyFlags = -1L;

    public ActivityNotificationBindingImpl(View root) {
        // The array has 14 slots because the highest mapped slot is 13.
        this(root, mapBindings(null, root, 14, null, viewIds));
    }

    private ActivityNotificationBindingImpl(
            View root,
            Object[] bindings) {
        // The layout whose id is noHistoryFound, slot 10, becomes noHistoryLayout.
        // noNotificationFound, slot 6, becomes noNotificationLayout, and slot 0, the root, becomes
        // toolbarLayout.
        super(root,
                (ImageView) bindings[2],
                (RelativeLayout) bindings[10],
                (RelativeLayout) bindings[6],
                (RecyclerView) bindings[5],
                (RelativeLayout) bindings[0],
                (SearchView) bindings[4]);
        // These slots are not kept by the base class. A slot with another view type throws
        // ClassCastException here.
        ImageView imgBillIcon = (ImageView) bindings[11];
        ImageView imgBillIcon1 = (ImageView) bindings[7];
        RelativeLayout layToolbar = (RelativeLayout) bindings[1];
        TextView txtNotFound = (TextView) bindings[12];
        TextView txtNotFound1 = (TextView) bindings[13];
        TextView txtNotFound11 = (TextView) bindings[8];
        TextView txtNotFound111 = (TextView) bindings[9];
        TextView txtWelcome = (TextView) bindings[3];
        // Clears the tag on the slot-0 view and then tags the root with this binding.
        toolbarLayout.setTag(null);
        setRootTag(root);

        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules executeBindings, which resets dirtyFlags to 0.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears every bit, so hasPendingBindings() returns false until a bit is set again.
            dirtyFlags = 0;
        }
    }
}
