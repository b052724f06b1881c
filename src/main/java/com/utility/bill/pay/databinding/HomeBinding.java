/*
 * Binds a screen layout that holds a search view, a recent-services block, a billing-history list
 * and a not-found panel. mapBindings fills an 18-slot array, nine of the views go up to
 * SearchBinding's constructor, and the remaining slots are cast in this constructor. A single
 * dirty flag is set to 1 on construction before a rebind is requested, executeBindings() clears it
 * to 0, and hasPendingBindings() reports whether it is nonzero.
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.utility.bill.pay.ViewIds;

public final class HomeBinding extends SearchBinding {

    /**
     * Keys are view ids and values are slot indexes in the bindings array; slots 1 to 17 are used,
     * and slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds.layToolbar, 1);
        sViewsWithIds.put(ViewIds.btnBack, 2);
        sViewsWithIds.put(ViewIds.searchViewNotification, 3);
        sViewsWithIds.put(ViewIds.yourRecentLayout, 4);
        sViewsWithIds.put(ViewIds.yourRecentServices, 5);
        sViewsWithIds.put(ViewIds.btnBillEle, 6);
        sViewsWithIds.put(ViewIds.imgService, 7);
        sViewsWithIds.put(ViewIds.txtService, 8);
        sViewsWithIds.put(ViewIds.serviceHistoryLayout, 9);
        sViewsWithIds.put(ViewIds.layBillHistory, 10);
        sViewsWithIds.put(ViewIds.btnViewAllBillingHistory, 11);
        sViewsWithIds.put(ViewIds.layElectricityBill, 12);
        sViewsWithIds.put(ViewIds.recyclerViewAddNewBill, 13);
        sViewsWithIds.put(ViewIds.noHistoryFound, 14);
        sViewsWithIds.put(ViewIds.imgBillIcon, 15);
        sViewsWithIds.put(ViewIds.txtNotFound, 16);
        sViewsWithIds.put(ViewIds.txtNotFound1, 17);

    }

    public HomeBinding(View view) {
        // 18 is the slot count: the root at 0 plus the 17 mapped ids.
        this(view, mapBindings(null, view, 18, null, sViewsWithIds));
    }

    private HomeBinding(View view, Object[] bindings) {
        // Argument order follows SearchBinding's constructor, not slot order: bindings[2]
        // (btnBack) comes first, then bindings[6] (btnBillEle), and bindings[4] (yourRecentLayout)
        // comes last. Changing a slot number in the static block means changing the matching index
        // here too.
        super(view, (ImageView) bindings[2], (LinearLayout) bindings[6], (TextView) bindings[11], (RelativeLayout) bindings[12], (RelativeLayout) bindings[14], (RecyclerView) bindings[13], (SearchView) bindings[3], (RelativeLayout) bindings[9], (RelativeLayout) bindings[4]);
        final ImageView imgBillIcon = (ImageView) bindings[15];
        final ImageView imgService = (ImageView) bindings[7];
        final RelativeLayout layBillHistory = (RelativeLayout) bindings[10];
        final RelativeLayout layToolbar = (RelativeLayout) bindings[1];
        final TextView txtNotFound = (TextView) bindings[16];
        final TextView txtNotFound1 = (TextView) bindings[17];
        final TextView txtService = (TextView) bindings[8];
        final TextView yourRecentServices = (TextView) bindings[5];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Taken under the instance lock shared with executeBindings() and hasPendingBindings().
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is the only work done, so hasPendingBindings() turns false afterwards.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True for the initial -1 and for the constructor's 1, and false only once
            // executeBindings() has stored 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
