/*
 * Concrete binding for the add-money screen that finds views by id and passes the ones the base
 * class keeps to ActivityAddMoneyBinding. mapBindings fills an 18-slot array from viewIds, and the
 * private constructor casts the slots, tags the root, sets dirtyFlags to 1 and requests a rebind.
 * executeBindings evaluates no expressions and only resets dirtyFlags to 0, so hasPendingBindings
 * reports false after the first pass.
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.utility.bill.pay.ViewIds;

public final class ActivityAddMoneyBindingImpl extends ActivityAddMoneyBinding {

    /**
     * Maps view ids to slots 1 to 17. Slot 0 has no entry here because it is filled with the root
     * view.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIds.layToolbar, 1);
        viewIds.put(ViewIds.btnBack, 2);
        viewIds.put(ViewIds.txtWelcome, 3);
        viewIds.put(ViewIds.lay1, 4);
        viewIds.put(ViewIds.txtAv, 5);
        viewIds.put(ViewIds.txtAvailableBalance, 6);
        viewIds.put(ViewIds.txtAdd, 7);
        viewIds.put(ViewIds.lay2, 8);
        viewIds.put(ViewIds.RSign, 9);
        viewIds.put(ViewIds.inputAmount, 10);
        viewIds.put(ViewIds.btnCancel, 11);
        viewIds.put(ViewIds.lay3, 12);
        viewIds.put(ViewIds.lay4, 13);
        viewIds.put(ViewIds.add100, 14);
        viewIds.put(ViewIds.add500, 15);
        viewIds.put(ViewIds.add1000, 16);
        viewIds.put(ViewIds.btnProceed, 17);
    }

    /**
     * Every bit is set at first, and the constructor narrows it to 1. hasPendingBindings is
     * therefore true from creation until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public ActivityAddMoneyBindingImpl(View root) {
        // The array has 18 slots, indices 0 to 17, one more than the highest mapped slot.
        this(root, mapBindings(null, root, 18, null, viewIds));
    }

    private ActivityAddMoneyBindingImpl(View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. Slot 0, the
        // root, goes in as the eighth argument and slot 6 as the last.
        super(root,
                (TextView) bindings[14],
                (TextView) bindings[16],
                (TextView) bindings[15],
                (ImageView) bindings[2],
                (ImageView) bindings[11],
                (TextView) bindings[17],
                (EditText) bindings[10],
                (RelativeLayout) bindings[0],
                (TextView) bindings[6]);
        // These slots are not kept by the base class. Each cast throws ClassCastException if the
        // layout puts a different view type in that slot.
        TextView RSign = (TextView) bindings[9];
        RelativeLayout lay1 = (RelativeLayout) bindings[4];
        RelativeLayout lay2 = (RelativeLayout) bindings[8];
        TextView lay3 = (TextView) bindings[12];
        LinearLayout lay4 = (LinearLayout) bindings[13];
        RelativeLayout layToolbar = (RelativeLayout) bindings[1];
        TextView txtAdd = (TextView) bindings[7];
        TextView txtAv = (TextView) bindings[5];
        TextView txtWelcome = (TextView) bindings[3];
        // Removes the tag from the slot-0 view and tags the root with this binding.
        toolbarLayout.setTag(null);
        setRootTag(root);

        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules executeBindings, which clears the 1 set just above.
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
