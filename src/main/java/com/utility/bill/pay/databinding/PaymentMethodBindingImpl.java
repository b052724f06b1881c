/*
 * Builds a DepositInformationBinding from a layout of thirty-one views, thirty of them listed in a
 * static id-to-slot table. The public constructor has mapBindings gather the views into an array
 * indexed by that table. The private constructor passes thirteen slots to the parent, among them a
 * RecyclerView, and casts the rest into locals. The constructor marks bit 0 of dirtyFlags and
 * requests a rebind. Since no expressions are bound, executeBindings() only resets the flag, and
 * hasPendingBindings() reports whether that reset has happened yet.
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.utility.bill.pay.ViewIds;

public final class PaymentMethodBindingImpl extends DepositInformationBinding {

	public static final SparseIntArray viewIds = new SparseIntArray();
	/**
	 * Starts at -1, but the constructor body sets it to 1 before the object is usable.
	 */
	public long dirtyFlags = -1L;

	// Maps each view id to its index in the bindings array.
	static {
		viewIds.put(ViewIds.layToolbar, 1);
		viewIds.put(ViewIds.btnBack, 2);
		viewIds.put(ViewIds.txtWelcome, 3);
		viewIds.put(ViewIds.textDemoVideo, 4);
		viewIds.put(ViewIds.layPriceDetails, 5);
		viewIds.put(ViewIds.txtContains, 6);
		viewIds.put(ViewIds.depositPrice, 7);
		viewIds.put(ViewIds.depositTime, 8);
		viewIds.put(ViewIds.txtOrderId, 9);
		viewIds.put(ViewIds.inputOrderId, 10);
		viewIds.put(ViewIds.layFirst, 11);
		viewIds.put(ViewIds.img1, 12);
		viewIds.put(ViewIds.inputPriceDetails, 13);
		viewIds.put(ViewIds.detailsOfPayment, 14);
		viewIds.put(ViewIds.textPaymentMethod, 15);
		viewIds.put(ViewIds.layMerchantName, 16);
		viewIds.put(ViewIds.textMerchant, 17);
		viewIds.put(ViewIds.inputMerchant, 18);
		viewIds.put(ViewIds.layName, 19);
		viewIds.put(ViewIds.textName, 20);
		viewIds.put(ViewIds.inputName, 21);
		viewIds.put(ViewIds.textUPI, 22);
		viewIds.put(ViewIds.inputUPIMerchant, 23);
		viewIds.put(ViewIds.laySecond, 24);
		viewIds.put(ViewIds.img2, 25);
		viewIds.put(ViewIds.inputDetails, 26);
		viewIds.put(ViewIds.recyclerViewForUpi, 27);
		viewIds.put(ViewIds.layButtons, 28);
		viewIds.put(ViewIds.btnCancel, 29);
		viewIds.put(ViewIds.btnPayment, 30);
	}

	public PaymentMethodBindingImpl(View view) {
		// 31 slots cover index 0 (the root layout) through 30 (btnPayment), the highest value put
		// in viewIds.
		this(view, mapBindings(null, view, 31, null, viewIds));
	}

	private PaymentMethodBindingImpl(View view, Object[] bindings) {
		// Ten of these arguments are TextViews, so a swapped pair compiles but binds the wrong
		// view. The views whose names start with "input" are typed TextView here, not EditText.
		super(view, (ImageView) bindings[2], (TextView) bindings[29], (TextView) bindings[30],
				(TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[18], (TextView) bindings[21],
				(TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[23],
				(RecyclerView) bindings[27], (RelativeLayout) bindings[0], (TextView) bindings[4]);

		// These casts check each remaining slot's type: a layout change that swaps, for example,
		// slot 27 away from a RecyclerView fails here with ClassCastException instead of binding
		// silently.
		RelativeLayout detailsOfPayment = (RelativeLayout) bindings[14];
		ImageView img1 = (ImageView) bindings[12];
		ImageView img2 = (ImageView) bindings[25];
		TextView inputDetails = (TextView) bindings[26];
		RelativeLayout layButtons = (RelativeLayout) bindings[28];
		RelativeLayout layFirst = (RelativeLayout) bindings[11];
		RelativeLayout layMerchantName = (RelativeLayout) bindings[16];
		RelativeLayout layName = (RelativeLayout) bindings[19];
		RelativeLayout layPriceDetails = (RelativeLayout) bindings[5];
		RelativeLayout laySecond = (RelativeLayout) bindings[24];
		RelativeLayout layToolbar = (RelativeLayout) bindings[1];
		RelativeLayout rootLayout = (RelativeLayout) bindings[0];
		TextView textMerchant = (TextView) bindings[17];
		TextView textName = (TextView) bindings[20];
		TextView textPaymentMethod = (TextView) bindings[15];
		TextView textUPI = (TextView) bindings[22];
		TextView txtContains = (TextView) bindings[6];
		TextView txtOrderId = (TextView) bindings[9];
		TextView txtWelcome = (TextView) bindings[3];

		// Slot 0 is cast twice, once for the parent's root field and once here, so both refer to
		// the same view.
		rootLayout.setTag(null);
		// Makes this binding retrievable from its root view.
		setRootTag(view);

		synchronized (this) {
			// Bit 0 marks the initial state as pending until executeBindings() clears it.
			dirtyFlags = 1L;
		}

		// Schedules the pass that calls executeBindings() and clears bit 0.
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
			// Reads under the lock that executeBindings() writes under, so a cleared flag set on
			// another thread is seen.
			if (dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}
}
