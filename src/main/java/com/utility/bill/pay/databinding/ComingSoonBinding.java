/*
 * Wraps an inflated layout with a RelativeLayout root. The public constructor has mapBindings
 * collect the layout's views into a five-slot array and passes the back button and the
 * RecyclerView up to ServiceListBaseBinding. A single dirty flag is set to 1 at construction and
 * cleared by executeBindings(), and hasPendingBindings() reads it.
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.utility.bill.pay.ViewIds;

public final class ComingSoonBinding extends ServiceListBaseBinding {

    /**
     * Keys are view ids and values are slot indexes in the bindings array; ids use slots 1 to 4,
     * and slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds.layToolbar, 1);
        sViewsWithIds.put(ViewIds.btnBack, 2);
        sViewsWithIds.put(ViewIds.txtWelcome, 3);
        sViewsWithIds.put(ViewIds.recyclerViewComingSoonService, 4);

    }

    public ComingSoonBinding(View view) {
        // The count 5 is the highest slot used (4) plus one; a view not found in the tree leaves
        // its slot null.
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private ComingSoonBinding(View view, Object[] bindings) {
        // Indexes follow the static table: btnBack was put at 2 and recyclerViewComingSoonService
        // at 4.
        super(view, (ImageView) bindings[2], (RecyclerView) bindings[4]);
        final RelativeLayout layToolbar = (RelativeLayout) bindings[1];
        final TextView txtWelcome = (TextView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Set under the lock shared with executeBindings() and hasPendingBindings().
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
