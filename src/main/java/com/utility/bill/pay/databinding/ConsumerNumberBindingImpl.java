/*
 * Binds a fourteen-slot view layout to the SelectedBillBinding fields. A static table maps view
 * ids to array slots, the public constructor has mapBindings fill an array of the inflated views,
 * and the private constructor casts slots into the parent's fields. No expressions are bound, so
 * the only state is dirtyFlags: the constructor sets it to 1 and executeBindings() resets it to 0,
 * both under the object's lock. hasPendingBindings() reads it under that same lock.
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.utility.bill.pay.ViewIds;

public final class ConsumerNumberBindingImpl extends SelectedBillBinding {

	public static final SparseIntArray viewIds = new SparseIntArray();
	/**
	 * The initializer runs after super() returns, so -1 (every bit set) holds only until the
	 * constructor body overwrites it with 1.
	 */
	public long dirtyFlags = -1L;

	// Maps each view id to its index in the bindings array.
	static {
		viewIds.put(ViewIds.layToolbar, 1);
		viewIds.put(ViewIds.btnBack, 2);
		viewIds.put(ViewIds.title, 3);
		viewIds.put(ViewIds.txt1, 4);
		viewIds.put(ViewIds.layPaymentDetails, 5);
		viewIds.put(ViewIds.layOk, 6);
		viewIds.put(ViewIds.imgCompany, 7);
		viewIds.put(ViewIds.txtBillCustomerNumber, 8);
		viewIds.put(ViewIds.txtCompanyName, 9);
		viewIds.put(ViewIds.layEdit, 10);
		viewIds.put(ViewIds.layConsumer, 11);
		viewIds.put(ViewIds.inputConsumerNumber, 12);
		viewIds.put(ViewIds.btnSubmit, 13);
	}

	public ConsumerNumberBindingImpl(View view) {
		// The size 14 must be one more than the highest slot in viewIds (13, btnSubmit), or that
		// view has no place in the array. Slot 0 holds the root layout and has no entry in the
		// table.
		this(view, mapBindings(null, view, 14, null, viewIds));
	}

	private ConsumerNumberBindingImpl(View view, Object[] bindings) {
		// The argument order must follow the parent constructor's parameters. Each cast, here and
		// in the locals below, throws ClassCastException if the view at that slot has another
		// type.
		super(view, (ImageView) bindings[2], (AppCompatButton) bindings[13], (ImageView) bindings[7],
				(EditText) bindings[12], (LinearLayout) bindings[10], (RelativeLayout) bindings[0],
				(TextView) bindings[3], (TextView) bindings[9]);

		RelativeLayout layConsumer = (RelativeLayout) bindings[11];
		LinearLayout layOk = (LinearLayout) bindings[6];
		RelativeLayout layPaymentDetails = (RelativeLayout) bindings[5];
		RelativeLayout layToolbar = (RelativeLayout) bindings[1];
		RelativeLayout rootLayout = (RelativeLayout) bindings[0];
		TextView txt1 = (TextView) bindings[4];
		TextView txtBillCustomerNumber = (TextView) bindings[8];

		rootLayout.setTag(null);
		// setRootTag ties this binding to the root view so it can be looked up from that view
		// later.
		setRootTag(view);

		synchronized (this) {
			// Sets only bit 0, so hasPendingBindings() returns true until executeBindings() clears it.
			dirtyFlags = 1L;
		}

		// Schedules a binding pass, which calls executeBindings() and so clears the bit set above.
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
			if (dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}
}
