/*
 * Binds a toolbar layout made of a RelativeLayout root, an inner toolbar layout, a back button and
 * a title text. mapBindings fills a four-slot array, and the root in slot 0 goes to
 * ToolbarBaseBinding as rootLayout. A single dirty flag is set to 1 at construction before a
 * rebind is requested, and executeBindings() clears it to 0.
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.utility.bill.pay.ViewIds;

public final class ToolbarBinding extends ToolbarBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds.layToolbar, 1);
        sViewsWithIds.put(ViewIds.btnBack, 2);
        sViewsWithIds.put(ViewIds.txtWelcome, 3);

    }

    public ToolbarBinding(View view) {
        // Four slots: the root at 0 plus the three mapped ids.
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ToolbarBinding(View view, Object[] bindings) {
        // Slot 0 is the root, and it becomes rootLayout in ToolbarBaseBinding.
        super(view, (RelativeLayout) bindings[0]);
        final ImageView btnBack = (ImageView) bindings[2];
        final RelativeLayout layToolbar = (RelativeLayout) bindings[1];
        final TextView txtWelcome = (TextView) bindings[3];
        // Clears the tag on the same root view that setRootTag() then attaches this binding to.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Taken under the same lock as executeBindings() and hasPendingBindings().
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag, so hasPendingBindings() returns false afterwards.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True for both the initial -1 and the constructor's 1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
