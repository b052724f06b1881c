/*
 * Click listener for SelectedBillActivity. Types 0 and 1 only finish the screen. Any other type
 * goes to PaymentScreen when the activity's selected flag is set, passing the plan as JSON, a
 * status of 2 and the typed consumer number, and then finishes. Without the flag it shows a red
 * "Please enter consumer number" snackbar and stays.
 */
package com.utility.bill.pay.Activity;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.snackbar.Snackbar;

import com.utility.bill.pay.ApiCalling.Response.DataItem;
import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.databinding.SelectedBillBinding;

public final class SelectedBillClickListener implements View.OnClickListener {
	public final int type;
	public final SelectedBillActivity activity;

	public SelectedBillClickListener(SelectedBillActivity selectedBill, int type) {
		this.type = type;
		this.activity = selectedBill;
	}

	@Override
	public void onClick(View view) {
		SelectedBillBinding selectedBillBinding;
		switch (this.type) {
			default: {
				// Only the selected flag decides between the two branches; the consumer number is
				// passed exactly as typed.
				if (this.activity.selected) {
					Intent intent = new Intent(this.activity, PaymentScreen.class);
					// The plan item goes on as the DataItem's JSON. The status passed on this path
					// is always 2.
					intent.putExtra("planItem", this.activity.gson.toJson(this.activity.dataItem, DataItem.class));
					intent.putExtra("status", 2);
					selectedBillBinding = this.activity.binding;
					intent.putExtra("consumerNumber", selectedBillBinding.consumerNumberInput.getText().toString());
					this.activity.startActivity(intent);
					// Finishing after the start takes this screen off the back stack, so going
					// back from PaymentScreen does not return here.
					this.activity.finish();
				} else {
					selectedBillBinding = this.activity.binding;
					Snackbar snackbar = Snackbar.make(selectedBillBinding.rootLayout, "Please enter consumer number", Snackbar.LENGTH_SHORT);
					snackbar.setBackgroundTint(this.activity.getApplicationContext().getResources().getColor(ColorResources.red));
					snackbar.setTextColor(this.activity.getApplicationContext().getResources().getColor(ColorResources.white));
					// The keyboard is hidden before the warning snackbar shows.
					InputMethodManager inputMethodManager = (InputMethodManager)this.activity.getApplicationContext().getSystemService("input_method");
					selectedBillBinding = this.activity.binding;
					inputMethodManager.hideSoftInputFromWindow(selectedBillBinding.rootLayout.getWindowToken(), 0);
					snackbar.show();
				}
				return;
			}
			case 1: {
				this.activity.finish();
				return;
			}
			// Type 0 falls through to the same finish as type 1.
			case 0: 
		}
		this.activity.finish();
	}
}
