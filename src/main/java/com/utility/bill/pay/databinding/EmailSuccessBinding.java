/*
 * Binds a layout whose RelativeLayout root holds a CardView, an image, two texts and two text
 * buttons. mapBindings fills a seven-slot array from the static id table, and the constructor
 * casts each slot to its view type. One dirty flag marks a pending rebind: construction sets it to
 * 1 and schedules a rebind, and executeBindings() resets it to 0.
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.utility.bill.pay.ViewIds;

public final class EmailSuccessBinding extends DataBindingBase {

    /**
     * Maps each view id to its slot; the six ids take slots 1 to 6, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds.layContainer, 1);
        sViewsWithIds.put(ViewIds.imgEmail, 2);
        sViewsWithIds.put(ViewIds.textview_welcome, 3);
        sViewsWithIds.put(ViewIds.textview_description, 4);
        sViewsWithIds.put(ViewIds.btnCancel, 5);
        sViewsWithIds.put(ViewIds.btnok, 6);

    }

    public EmailSuccessBinding(View view) {
        // Seven slots: the root at 0 plus the six mapped ids, so the highest index read, 6 for
        // btnok, is in range.
        this(view, mapBindings(null, view, 7, null, sViewsWithIds));
    }

    private EmailSuccessBinding(View view, Object[] bindings) {
        super(0, view, null);
        // Each cast throws ClassCastException if the layout puts a different view type under that
        // id; for example, slot 5 (btnCancel) must be a TextView.
        final TextView btnCancel = (TextView) bindings[5];
        final TextView btnok = (TextView) bindings[6];
        final ImageView imgEmail = (ImageView) bindings[2];
        final CardView layContainer = (CardView) bindings[1];
        final TextView textviewDescription = (TextView) bindings[4];
        final TextView textviewWelcome = (TextView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Set under the lock that executeBindings() and hasPendingBindings() also take.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag, and no view properties are set here, so a later
        // hasPendingBindings() returns false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the initial -1 that exists before the
        // constructor body runs.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
