/*
 * Click listener for SearchActivity whose type picks the action. Type 0 finishes the screen. Type
 * 1 hides the hint layout and stores that search history is not visible. Type 2 and any other type
 * open AddNewBillActivity and finish the search screen.
 */
package com.utility.bill.pay.Activity;

import android.content.Intent;
import android.view.View;

import com.utility.bill.pay.SharedPreferences.AppPreferences;
import com.utility.bill.pay.databinding.SearchBinding;

public final class SearchClickListener implements View.OnClickListener {
	public final int type;
	public final SearchActivity activity;

	public SearchClickListener(SearchActivity activity, int type) {
		this.type = type;
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		switch (this.type) {
			default: {
				this.activity.startActivity(new Intent(this.activity, AddNewBillActivity.class));
				this.activity.finish();
				return;
			}
			case 1: {
				SearchBinding searchBinding = this.activity.binding;
				searchBinding.hintLayout.setVisibility(View.GONE);
				// Stored in AppPreferences, so the hidden state outlasts this view.
				AppPreferences.getInstance().setSearchHistoryVisible(false);
				return;
			}
			case 2: {
				this.activity.startActivity(new Intent(this.activity, AddNewBillActivity.class));
				this.activity.finish();
				return;
			}
			// Type 0 falls through to the finish call below.
			case 0: 
		}
		this.activity.finish();
	}
}
