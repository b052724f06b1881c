/*
 * Binds the login layout. mapBindings looks up 14 slots by id and nine of them go to
 * LoginBindingBase. The binding starts dirty, so the first rebind runs executeBindings(), which
 * only clears the flag.
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.utility.bill.pay.ViewIds;

/**
 * Concrete login binding with no bound expressions, only view lookup and dirty tracking.
 */
public final class ActivityLoginBindingImpl extends LoginBindingBase {

    /**
     * Slots 1 to 13 are filled from these ids. Slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imgUser, 1);
        sViewsWithIds.put(ViewIds.txtWelcome, 2);
        sViewsWithIds.put(ViewIds.txtContains, 3);
        sViewsWithIds.put(ViewIds.emailIdTextField, 4);
        sViewsWithIds.put(ViewIds.emailInput, 5);
        sViewsWithIds.put(ViewIds.passwordTextField, 6);
        sViewsWithIds.put(ViewIds.passwordInput, 7);
        sViewsWithIds.put(ViewIds.txtForgetPassword, 8);
        sViewsWithIds.put(ViewIds.laylogin, 9);
        sViewsWithIds.put(ViewIds.btnLogin, 10);
        sViewsWithIds.put(ViewIds.loader, 11);
        sViewsWithIds.put(ViewIds.textfile, 12);
        sViewsWithIds.put(ViewIds.txtNewUser, 13);
    }

    /**
     * Zero means no pending bindings; any other value means some are pending.
     */
    public long mDirtyFlags;

    public ActivityLoginBindingImpl(View root) {
        // 14 covers slot 0 plus slots 1 to 13. A new id needs the count raised.
        this(root, ViewDataBinding.mapBindings(null, root, 14, null, sViewsWithIds));
    }

    // The views are looked up once and handed to the base binding.
    private ActivityLoginBindingImpl(View root, Object[] bindings) {
        // Slots 1, 2, 3, 9 and 12 (imgUser, txtWelcome, txtContains, laylogin, textfile) are
        // mapped but not passed on. Each cast must match the view's real class, or construction
        // throws ClassCastException.
        super(root, (RelativeLayout) bindings[0], (AppCompatButton) bindings[10], (TextInputLayout) bindings[4], (TextInputEditText) bindings[5], (LottieAnimationView) bindings[11], (TextInputEditText) bindings[7], (TextInputLayout) bindings[6], (TextView) bindings[8], (TextView) bindings[13]);
        // Assigned after super returns, so the base constructor saw 0 here. It is replaced by 1
        // below before requestRebind() runs.
        this.mDirtyFlags = -1L;
        // rootLayout comes from slot 0. Its tag is cleared before setRootTag links this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Every read and write of mDirtyFlags holds the lock on this, so executeBindings() and hasPendingBindings() called on
        // different threads see each other's writes.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings(), which clears the flag set just above.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so clearing the flag finishes the work.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings() first runs.
            return mDirtyFlags != 0;
        }
    }
}
