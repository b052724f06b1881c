/*
 * Pairs an AddNewBillActivity with an int type for use as a BillAdapterListener; only those two
 * fields are held.
 */
package com.utility.bill.pay.Activity;

import com.utility.bill.pay.Adapter.BillAdapterListener;

public final class AddNewBillAdapterListener implements BillAdapterListener {
    public final int type;
    public final AddNewBillActivity activity;

    public AddNewBillAdapterListener(AddNewBillActivity addNewBillActivity, int type) {
        this.type = type;
        this.activity = addNewBillActivity;
    }
}
