/*
 * Wires the bill history layout to its binding. mapBindings finds the views by id and puts them in
 * a 9-slot array, and the constructor casts chosen slots into the base constructor. It then marks
 * the binding dirty and asks for a rebind. The layout has no expressions, so executeBindings()
 * only clears the dirty flag.
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.utility.bill.pay.ViewIds;

/**
 * Binds the bill history screen. Slot 0 is the root, and slots 1 to 8 follow sViewsWithIds.
 */
public final class ActivityBillHistoryBindingImpl extends RecyclerBaseBinding {

    /**
     * Keys are view ids and values are slots. Each value must match the index cast in the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, but the constructor sets it to 1. Zero means nothing is pending.
     */
    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds.layToolbar, 1);
        sViewsWithIds.put(ViewIds.btnBack, 2);
        sViewsWithIds.put(ViewIds.txtWelcome, 3);
        sViewsWithIds.put(ViewIds.recyclerViewWithdrawHistory, 4);
        sViewsWithIds.put(ViewIds.noHistoryFound, 5);
        sViewsWithIds.put(ViewIds.imgBillIcon, 6);
        sViewsWithIds.put(ViewIds.txtNotFound, 7);
        sViewsWithIds.put(ViewIds.txtNotFound1, 8);

    }

    public ActivityBillHistoryBindingImpl(View view) {
        // 9 is one more than the highest slot, 8.
        this(view, mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private ActivityBillHistoryBindingImpl(View view, Object[] bindings) {
        // Argument order is fixed by the base constructor. Slot 5 and slot 0 are both
        // RelativeLayout, so swapping them would still compile.
        super(view, (ImageView) bindings[2], (RelativeLayout) bindings[5], (RecyclerView) bindings[4], (RelativeLayout) bindings[0]);
        final ImageView imgBillIcon = (ImageView) bindings[6];
        final RelativeLayout layToolbar = (RelativeLayout) bindings[1];
        final TextView txtNotFound = (TextView) bindings[7];
        final TextView txtNotFound1 = (TextView) bindings[8];
        final TextView txtWelcome = (TextView) bindings[3];
        // Clears the tag on footerLayout; setRootTag then links this binding to the root view.
        this.footerLayout.setTag(null);
        setRootTag(view);
        // Taken under the same lock as executeBindings() and hasPendingBindings(), so hasPendingBindings() reports pending work until executeBindings() runs.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Asks for executeBindings() to run later, which brings dirtyFlags back to 0.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag is the whole job.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
