/*
 * Runnable that edits the end of ElectricityBillActivity's item list and tells its adapter. Type 0
 * appends a null entry, and any other type removes the last entry, whatever it holds.
 */
package com.utility.bill.pay.Activity;

import java.util.ArrayList;

public final class ElectricityBillListUpdater implements Runnable {
	public final int type;
	public final ElectricityBillActivity activity;

	public ElectricityBillListUpdater(ElectricityBillActivity bill, int type) {
		this.type = type;
		this.activity = bill;
	}

	@Override
	public void run() {
		switch (this.type) {
			default: {
				ArrayList arrayList = this.activity.items;
				try {
					// On an empty list the index is -1, so remove throws; the catch only logs it
					// and nothing changes.
					arrayList.remove(arrayList.size() - 1);
					// After the removal, size() equals the removed entry's old position, so this
					// names the right row.
					this.activity.adapter.notifyItemRemoved(arrayList.size());
					return;
				}
				catch (Exception exception) {
					exception.printStackTrace();
					return;
				}
			}
			case 0: 
		}
		ArrayList arrayList = this.activity.items;
		try {
			arrayList.add(null);
			this.activity.adapter.notifyItemInserted(arrayList.size() - 1);
			return;
		}
		catch (Exception exception) {
			exception.printStackTrace();
			return;
		}
	}
}
