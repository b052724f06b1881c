/*
 * Runnable for ElectricityBillActivity whose type picks the job. Type 0 dismisses the activity's
 * progress dialog when it exists and is showing. Any other type appends one placeholder
 * PaymentHistoryItem with id -11 to the item list and shows the list in place of the empty layout.
 */
package com.utility.bill.pay.Activity;

import android.view.View;

import com.utility.bill.pay.ApiCalling.Response.PaymentHistoryItem;

import java.util.ArrayList;

public final class ElectricityBillPaginationRunnable implements Runnable {
	public final int type;
	public final ElectricityBillActivity activity;

	public ElectricityBillPaginationRunnable(ElectricityBillActivity bill, int type) {
		this.type = type;
		this.activity = bill;
	}

	@Override
	public void run() {
		switch (this.type) {
			default: {
				int n;
				try {
					// The size is read in its own try, so if reading the list fails, nothing is
					// added.
					n = this.activity.items.size();
				}
				catch (Exception exception) {
					exception.printStackTrace();
					return;
				}
				ArrayList arrayList = this.activity.items;
				try {
					// Append a placeholder item (id -11) unless the list already ends with one or with null
					if (n != 0 && (arrayList.get(arrayList.size() - 1) == null || ((PaymentHistoryItem)arrayList.get(arrayList.size() - 1)).getNewid() == -11)) {
						return;
					}
					// With five items, the placeholder lands at index 5 and notifyItemInserted(5)
					// is sent. With an empty list the check above is skipped, and the placeholder
					// becomes the only row.
					arrayList.add(new PaymentHistoryItem(-11));
					this.activity.adapter.notifyItemInserted(arrayList.size() - 1);
					// A failed page hid the list; the refresh row must show to be tapped.
					this.activity.binding.recyclerView.setVisibility(View.VISIBLE);
					this.activity.binding.emptyLayout.setVisibility(View.GONE);
					return;
				}
				catch (Exception exception) {
					exception.printStackTrace();
					return;
				}
			}
			// Type 0 falls through to the dialog step below.
			case 0: 
		}
		try {
			// If the dialog was never created or is already hidden, nothing is done.
			if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
				this.activity.progressDialog.dismiss();
			}
			return;
		}
		catch (Exception exception) {
			exception.printStackTrace();
			return;
		}
	}
}
