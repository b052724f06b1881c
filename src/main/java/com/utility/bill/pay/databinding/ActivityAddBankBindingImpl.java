/*
 * Concrete binding for the add-bank screen that finds views by id and hands them to
 * ActivityAddBankBinding. The public constructor asks mapBindings to fill a 13-slot array using
 * viewIds. The private constructor casts each slot to its view type, tags the root, marks the
 * binding dirty and requests a rebind. executeBindings has no expressions to apply, so it only
 * clears the dirty flags.
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.utility.bill.pay.ViewIds;

public final class ActivityAddBankBindingImpl extends ActivityAddBankBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 12, and slot 0,
     * which has no id here, holds the root.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIds.layToolbar, 1);
        viewIds.put(ViewIds.btnBack, 2);
        viewIds.put(ViewIds.txtWelcome, 3);
        viewIds.put(ViewIds.laybankname, 4);
        viewIds.put(ViewIds.inputBankName, 5);
        viewIds.put(ViewIds.layFullName, 6);
        viewIds.put(ViewIds.inputAccountNumber, 7);
        viewIds.put(ViewIds.layEmail, 8);
        viewIds.put(ViewIds.inputIFSCCode, 9);
        viewIds.put(ViewIds.layEmail2, 10);
        viewIds.put(ViewIds.inputAccountHolderName, 11);
        viewIds.put(ViewIds.btnAddBank, 12);
    }

    /**
     * Starts with every bit set. The constructor narrows it to 1 before calling requestRebind().
     */
    public long dirtyFlags = -1L;

    public ActivityAddBankBindingImpl(View root) {
        // The array has 13 slots because the highest slot is 12 and one is added for slot 0.
        this(root, mapBindings(null, root, 13, null, viewIds));
    }

    private ActivityAddBankBindingImpl(View root, Object[] bindings) {
        // Slot 0, the root view, is passed as toolbarLayout. The view with id layToolbar sits in
        // slot 1 and is only cast to a local below.
        super(root,
                (TextView) bindings[12],
                (ImageView) bindings[2],
                (EditText) bindings[11],
                (EditText) bindings[7],
                (EditText) bindings[5],
                (EditText) bindings[9],
                (RelativeLayout) bindings[0]);
        // These slots are not kept by the base class. A slot that holds a different view type
        // throws ClassCastException here.
        TextView layEmail = (TextView) bindings[8];
        TextView layEmail2 = (TextView) bindings[10];
        TextView layFullName = (TextView) bindings[6];
        RelativeLayout layToolbar = (RelativeLayout) bindings[1];
        TextView laybankname = (TextView) bindings[4];
        TextView txtWelcome = (TextView) bindings[3];
        // Clears the tag on the slot-0 view, then tags the root with this binding so the binding
        // can be looked up from the view.
        toolbarLayout.setTag(null);
        setRootTag(root);

        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules executeBindings, which lowers dirtyFlags from 1 to 0.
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
