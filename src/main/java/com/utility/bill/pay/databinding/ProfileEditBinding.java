/*
 * Binds a profile form layout with name and email inputs, a submit button, a Lottie loader and a
 * toolbar. mapBindings fills an 11-slot array, and six of the views, including the root, go to
 * LottieFormBaseBinding's constructor. A single dirty flag is set to 1 at construction before a
 * rebind is requested, and executeBindings() clears it to 0.
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import com.utility.bill.pay.ViewIds;

public final class ProfileEditBinding extends LottieFormBaseBinding {

    /**
     * Ten ids map to slots 1 to 10, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds.layToolbar, 1);
        sViewsWithIds.put(ViewIds.btnBack, 2);
        sViewsWithIds.put(ViewIds.txtWelcome, 3);
        sViewsWithIds.put(ViewIds.layFullName, 4);
        sViewsWithIds.put(ViewIds.inputUserName, 5);
        sViewsWithIds.put(ViewIds.layEmail, 6);
        sViewsWithIds.put(ViewIds.inputEmail, 7);
        sViewsWithIds.put(ViewIds.laylogin, 8);
        sViewsWithIds.put(ViewIds.btnSubmit, 9);
        sViewsWithIds.put(ViewIds.loader, 10);

    }

    public ProfileEditBinding(View view) {
        // 11 is the root slot plus ten mapped ids, so the highest index read, 10 for the loader,
        // is in range.
        this(view, mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private ProfileEditBinding(View view, Object[] bindings) {
        // Passes the back button (2), submit button (9), email input (7, typed only as TextView),
        // name input (5, as EditText), loader (10) and root (0) in the order
        // LottieFormBaseBinding's constructor takes them.
        super(view, (ImageView) bindings[2], (AppCompatButton) bindings[9], (TextView) bindings[7], (EditText) bindings[5], (LottieAnimationView) bindings[10], (RelativeLayout) bindings[0]);
        final TextView layEmail = (TextView) bindings[6];
        final TextView layFullName = (TextView) bindings[4];
        final RelativeLayout layToolbar = (RelativeLayout) bindings[1];
        final ConstraintLayout laylogin = (ConstraintLayout) bindings[8];
        final TextView txtWelcome = (TextView) bindings[3];
        // rootLayout is read from the superclass after its constructor has run, and its tag is
        // cleared before setRootTag().
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Written under the instance lock shared with executeBindings() and hasPendingBindings().
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the flag to 0, and no view properties are set here.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while the flag is -1 or 1, false once executeBindings() has run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
