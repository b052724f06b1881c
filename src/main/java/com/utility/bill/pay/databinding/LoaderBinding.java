/*
 * Binds a layout that holds a Lottie loader inside a root RelativeLayout and exposes both through
 * the base class. The public constructor maps the views from the root once. The private one casts
 * them into the base fields, tags the root and requests a rebind. Binding itself sets no view
 * values and only clears mDirtyFlags, which hasPendingBindings() reads.
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.utility.bill.pay.ViewIds;

public final class LoaderBinding extends LoaderBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the loader id to slot 1; slot 0 of the two-slot array holds the root, cast to
        // RelativeLayout.
        sViewsWithIds.put(ViewIds.loader, 1);
    }

    public LoaderBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    // The views are looked up once and handed to the base binding.
    private LoaderBinding(View root, Object[] bindings) {
        super(root, (LottieAnimationView) bindings[1], (RelativeLayout) bindings[0]);
        rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True for any nonzero value. The constructor leaves 1 and executeBindings() sets 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
