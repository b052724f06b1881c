/*
 * Runs UI steps for BillHistoryActivity. Type 0 closes the progress dialog. Any other type ends
 * the list with a row whose id is -11 and shows the list in place of rootLayout. Every step
 * catches and prints its exceptions, so a missing binding or adapter ends the run quietly.
 */
package com.utility.bill.pay.Activity;

import android.app.Dialog;
import android.view.View;

import com.utility.bill.pay.ApiCalling.Response.PaymentHistoryItem;

import java.util.ArrayList;

public final class BillHistoryPagingRunnable implements Runnable {
    public final int type;
    public final BillHistoryActivity activity;

    public BillHistoryPagingRunnable(BillHistoryActivity billHistoryActivity, int type) {
        this.type = type;
        this.activity = billHistoryActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BillHistoryActivity billHistoryActivity = this.activity;
        switch (this.type) {
            case 0:
                try {
                    // Dismissing is guarded by isShowing, so a dialog that was never created,
                    // never shown or already closed is left alone.
                    Dialog dialog = billHistoryActivity.progressDialog;
                    if (dialog == null || !dialog.isShowing()) {
                        return;
                    }
                    billHistoryActivity.progressDialog.dismiss();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                int i;
                try {
                    // The size is read on its own, so a null items list stops the run here instead
                    // of reaching the checks below.
                    i = billHistoryActivity.items.size();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                ArrayList<PaymentHistoryItem> arrayList = billHistoryActivity.items;
                try {
                    // Append the loading placeholder (id -11) unless one is already at the end
                    if (i == 0 || (arrayList.get(arrayList.size() - 1) != null && arrayList.get(arrayList.size() - 1).getNewid() != -11)) {
                        arrayList.add(new PaymentHistoryItem(-11));
                        billHistoryActivity.adapter.notifyItemInserted(arrayList.size() - 1);
                        // A failed page hid the list; the refresh row must show to be tapped.
                        billHistoryActivity.binding.recyclerView.setVisibility(View.VISIBLE);
                        billHistoryActivity.binding.rootLayout.setVisibility(View.GONE);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
