/*
 * Click listener for ElectricityBillActivity whose type picks the action: type 0 finishes the
 * screen, and every other type opens AddNewBillActivity while leaving this screen open.
 */
package com.utility.bill.pay.Activity;

import android.content.Intent;
import android.view.View;

public final class ElectricityBillClickListener implements View.OnClickListener {
	public final int type;
	public final ElectricityBillActivity activity;

	public ElectricityBillClickListener(ElectricityBillActivity bill, int type) {
		this.type = type;
		this.activity = bill;
	}

	@Override
	public void onClick(View view) {
		switch (this.type) {
			default: {
				this.activity.startActivity(new Intent(this.activity, AddNewBillActivity.class));
				return;
			}
			case 1: {
				this.activity.startActivity(new Intent(this.activity, AddNewBillActivity.class));
				return;
			}
			// Type 0 falls out of the switch to the finish call below.
			case 0: 
		}
		this.activity.finish();
	}
}
