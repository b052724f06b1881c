/*
 * Fills the SettingsBinding fields from a fourteen-slot view array. The static viewIds table maps
 * each view id to a slot, and mapBindings gathers the views into the array. The private
 * constructor passes six slots to the parent and casts the rest into locals. It clears the root's
 * tag, marks bit 0 dirty and requests a rebind. executeBindings() later zeroes the flag under the
 * same lock that hasPendingBindings() reads it with.
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.utility.bill.pay.ViewIds;

public final class SettingsBindingImpl extends SettingsBinding {

	public static final SparseIntArray viewIds = new SparseIntArray();
	/**
	 * Set to 1 in the constructor body, so -1 lasts only from field initialization to that
	 * assignment.
	 */
	public long dirtyFlags = -1L;

	// Maps each view id to its index in the bindings array.
	static {
		viewIds.put(ViewIds.layToolbar, 1);
		viewIds.put(ViewIds.btnBack, 2);
		viewIds.put(ViewIds.txtWelcome, 3);
		viewIds.put(ViewIds.btnAboutAs, 4);
		viewIds.put(ViewIds.img, 5);
		viewIds.put(ViewIds.btnPrivacyPolicy, 6);
		viewIds.put(ViewIds.img1, 7);
		viewIds.put(ViewIds.btnShareApp, 8);
		viewIds.put(ViewIds.img11, 9);
		viewIds.put(ViewIds.btnRateApp, 10);
		viewIds.put(ViewIds.img111, 11);
		viewIds.put(ViewIds.btnDeleteAccount, 12);
		viewIds.put(ViewIds.img2, 13);
	}

	public SettingsBindingImpl(View view) {
		// 14 slots hold index 0 (the root) up to 13 (img2), the largest value in viewIds.
		this(view, mapBindings(null, view, 14, null, viewIds));
	}

	private SettingsBindingImpl(View view, Object[] bindings) {
		// The rows come from these slots: aboutAsButton 4, deleteAccountButton 12,
		// privacyPolicyButton 6, rateAppButton 10, shareAppButton 8, and backButton 2. Five
		// arguments are RelativeLayouts, so a swap compiles but wires the wrong row.
		super(view, (RelativeLayout) bindings[4], (ImageView) bindings[2], (RelativeLayout) bindings[12],
				(RelativeLayout) bindings[6], (RelativeLayout) bindings[10], (RelativeLayout) bindings[8]);

		// These casts fail with ClassCastException if the layout's view at a slot is no longer an
		// ImageView, TextView or RelativeLayout.
		ImageView img = (ImageView) bindings[5];
		ImageView img1 = (ImageView) bindings[7];
		ImageView img11 = (ImageView) bindings[9];
		ImageView img111 = (ImageView) bindings[11];
		ImageView img2 = (ImageView) bindings[13];
		RelativeLayout layToolbar = (RelativeLayout) bindings[1];
		TextView txtWelcome = (TextView) bindings[3];

		((RelativeLayout) bindings[0]).setTag(null);
		// Attaches this binding to the root view so it can be found from that view.
		setRootTag(view);

		synchronized (this) {
			// Sets only bit 0, so hasPendingBindings() reports pending work until executeBindings() runs.
			dirtyFlags = 1L;
		}

		// Requests the pass that runs executeBindings() and returns dirtyFlags to 0.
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
			// Uses the lock the writers hold, so a zeroed flag written on another thread is read
			// correctly.
			if (dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}
}
