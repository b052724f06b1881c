/*
 * Binds a payment screen: it maps fourteen view slots from the root, passes seven of them to
 * PaymentBindingBase and leaves the rest unreferenced. Construction tags the root, sets
 * mDirtyFlags to 1 and requests a rebind. executeBindings() only resets the flags to 0, so
 * hasPendingBindings() returns true just until the first binding pass.
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.utility.bill.pay.ViewIds;

public final class PaymentBinding extends PaymentBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 come from this table. Ids such as the toolbar, verified layout, shimmer
        // container and title are mapped but never passed to the base, so no field refers to them.
        sViewsWithIds.put(ViewIds.layToolbar, 1);
        sViewsWithIds.put(ViewIds.back, 2);
        sViewsWithIds.put(ViewIds.txtWelcome, 3);
        sViewsWithIds.put(ViewIds.layAmountTop, 4);
        sViewsWithIds.put(ViewIds.txtAmountTop, 5);
        sViewsWithIds.put(ViewIds.layVerified, 6);
        sViewsWithIds.put(ViewIds.shimmer_view_container, 7);
        sViewsWithIds.put(ViewIds.textTitle1, 8);
        sViewsWithIds.put(ViewIds.layUpiOption, 9);
        sViewsWithIds.put(ViewIds.recyclerViewForUpi, 10);
        sViewsWithIds.put(ViewIds.layPayout, 11);
        sViewsWithIds.put(ViewIds.txtAmountBottom, 12);
        sViewsWithIds.put(ViewIds.btnPayNow, 13);
    }

    public long mDirtyFlags;

    public PaymentBinding(View root) {
        // The count 14 covers slot 0, the root, plus the 13 ids in the table; moving an id to a
        // slot past 13 needs this count raised too.
        this(root, ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds));
    }

    // The views are looked up once and handed to the base binding.
    private PaymentBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[2], (AppCompatButton) bindings[13], (CardView) bindings[9], (RecyclerView) bindings[10], (RelativeLayout) bindings[0], (TextView) bindings[12], (TextView) bindings[5]);
        // Assigned after super returns. The constructor then sets 1 under the lock before requestRebind().
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
