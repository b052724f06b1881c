/*
 * Fills the PaymentUploadBinding fields from a twenty-one-slot view array. The static viewIds
 * table maps each view id to a slot, and mapBindings builds the array from it. The private
 * constructor passes twelve slots to the parent and casts the rest into locals. It clears the root
 * tag, sets bit 0 of dirtyFlags under the object's lock and requests a rebind. executeBindings()
 * later resets the flag to 0, which hasPendingBindings() then reports as nothing pending.
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.utility.bill.pay.ViewIds;

public final class PaymentUploadBindingImpl extends PaymentUploadBinding {

	public static final SparseIntArray viewIds = new SparseIntArray();
	/**
	 * Replaced by 1 in the constructor body, so the -1 start value is visible only between super()
	 * and that line.
	 */
	public long dirtyFlags = -1L;

	// Maps each view id to its index in the bindings array.
	static {
		viewIds.put(ViewIds.layToolbar, 1);
		viewIds.put(ViewIds.btnBack, 2);
		viewIds.put(ViewIds.txtWelcome, 3);
		viewIds.put(ViewIds.layPriceDetails, 4);
		viewIds.put(ViewIds.txtContains, 5);
		viewIds.put(ViewIds.depositPrice, 6);
		viewIds.put(ViewIds.depositTime, 7);
		viewIds.put(ViewIds.txtPayerName, 8);
		viewIds.put(ViewIds.inputPayerName, 9);
		viewIds.put(ViewIds.txtAmount, 10);
		viewIds.put(ViewIds.inputAmount, 11);
		viewIds.put(ViewIds.txtUploadScreenshot, 12);
		viewIds.put(ViewIds.mainRelative, 13);
		viewIds.put(ViewIds.btnUpload, 14);
		viewIds.put(ViewIds.imgUpload, 15);
		viewIds.put(ViewIds.imageLayout, 16);
		viewIds.put(ViewIds.selectedImage, 17);
		viewIds.put(ViewIds.closeDialog, 18);
		viewIds.put(ViewIds.clickSubmit, 19);
		viewIds.put(ViewIds.clickShowVideo, 20);
	}

	public PaymentUploadBindingImpl(View view) {
		// The size must exceed the highest slot in viewIds: clickShowVideo uses 20, so 21 slots.
		this(view, mapBindings(null, view, 21, null, viewIds));
	}

	private PaymentUploadBindingImpl(View view, Object[] bindings) {
		// The pairing runs through the id table: uploadButton gets slot 14 (btnUpload),
		// showVideoButton 20, submitButton 19, closeButton 18 (closeDialog), imageLayout 16,
		// amountInput 11 and payerNameInput 9. Several parameters share a type, so a swapped slot
		// still compiles.
		super(view, (ImageView) bindings[2], (ConstraintLayout) bindings[14], (TextView) bindings[20],
				(TextView) bindings[19], (ImageView) bindings[18], (TextView) bindings[6],
				(TextView) bindings[7], (RelativeLayout) bindings[16], (EditText) bindings[11],
				(EditText) bindings[9], (RelativeLayout) bindings[0], (ImageView) bindings[17]);

		// Each local cast still checks the slot's view type, even where the value is not passed
		// on.
		ImageView imgUpload = (ImageView) bindings[15];
		RelativeLayout layPriceDetails = (RelativeLayout) bindings[4];
		RelativeLayout layToolbar = (RelativeLayout) bindings[1];
		RelativeLayout mainRelative = (RelativeLayout) bindings[13];
		RelativeLayout rootLayout = (RelativeLayout) bindings[0];
		TextView txtAmount = (TextView) bindings[10];
		TextView txtContains = (TextView) bindings[5];
		TextView txtPayerName = (TextView) bindings[8];
		TextView txtUploadScreenshot = (TextView) bindings[12];
		TextView txtWelcome = (TextView) bindings[3];

		rootLayout.setTag(null);
		// Links this binding to the root view for later lookup from the view.
		setRootTag(view);

		synchronized (this) {
			// Only bit 0 is set, so hasPendingBindings() reports work pending until executeBindings() resets the word to zero.
			dirtyFlags = 1L;
		}

		// Queues the binding pass that calls executeBindings().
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
			// Shares the lock with the writers, so a value written on another thread is read
			// consistently.
			if (dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}
}
