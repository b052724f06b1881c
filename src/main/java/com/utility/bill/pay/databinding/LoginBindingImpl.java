/*
 * Fills the six LoginBinding fields from an eleven-slot view array. The static viewIds table gives
 * each view id its slot, and mapBindings collects the views into that array. The private
 * constructor casts chosen slots into the parent's fields and clears the root tag. It then marks
 * bit 0 dirty and requests a rebind, and executeBindings() later resets the flag under the same
 * lock that hasPendingBindings() reads it with.
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.utility.bill.pay.ViewIds;

public final class LoginBindingImpl extends LoginBinding {

	public static final SparseIntArray viewIds = new SparseIntArray();
	/**
	 * Overwritten with 1 in the constructor body, so -1 is seen only between super() and that
	 * assignment.
	 */
	public long dirtyFlags = -1L;

	// Maps each view id to its index in the bindings array.
	static {
		viewIds.put(ViewIds.imgUser, 1);
		viewIds.put(ViewIds.txtWelcome, 2);
		viewIds.put(ViewIds.txtContains, 3);
		viewIds.put(ViewIds.emailIdTextField, 4);
		viewIds.put(ViewIds.emailInput, 5);
		viewIds.put(ViewIds.laylogin, 6);
		viewIds.put(ViewIds.sendPasswordResetLinkBtn, 7);
		viewIds.put(ViewIds.loader, 8);
		viewIds.put(ViewIds.textfile, 9);
		viewIds.put(ViewIds.btnLoginBack, 10);
	}

	public LoginBindingImpl(View view) {
		// 11 is the highest slot in viewIds (10, btnLoginBack) plus one for index 0, the root
		// layout.
		this(view, mapBindings(null, view, 11, null, viewIds));
	}

	private LoginBindingImpl(View view, Object[] bindings) {
		// Slot 10 (btnLoginBack) becomes loginBackButton, slot 4 (emailIdTextField) becomes
		// emailIdLayout, slot 8 becomes loader and slot 7 becomes sendPasswordResetLinkButton.
		// Keep this pairing in step with the viewIds table when a slot changes.
		super(view, (TextView) bindings[10], (TextInputLayout) bindings[4], (TextInputEditText) bindings[5],
				(LottieAnimationView) bindings[8], (RelativeLayout) bindings[0], (AppCompatButton) bindings[7]);

		ImageView imgUser = (ImageView) bindings[1];
		ConstraintLayout laylogin = (ConstraintLayout) bindings[6];
		RelativeLayout rootLayout = (RelativeLayout) bindings[0];
		TextView textfile = (TextView) bindings[9];
		TextView txtContains = (TextView) bindings[3];
		TextView txtWelcome = (TextView) bindings[2];

		rootLayout.setTag(null);
		// Registers this binding on the root view so it can be looked up from that view.
		setRootTag(view);

		synchronized (this) {
			// Sets only bit 0, so hasPendingBindings() returns true until executeBindings() resets the word.
			dirtyFlags = 1L;
		}

		// Queues a pass that runs executeBindings() and brings dirtyFlags back to 0.
		requestRebind();
	}

	// Clears the dirty flags; this layout has no bound expressions.
	@Override
	public final void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	// Reports whether bindings are still pending.
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// The lock is the same one the writers take, so a reset made on another thread is
			// visible here.
			if (dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}
}
