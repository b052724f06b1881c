/*
 * Runs one deferred MainActivity task chosen by type: 0 clears exitPending, 1 clears menuToggling,
 * 2 appends a loading row to historyList, 3 removes the last row, and any other value dismisses
 * progressDialog if it is showing. Cases 2 and 3 keep the adapter in step by reporting the exact
 * position that changed.
 */
package com.utility.bill.pay.Activity;

import android.app.Dialog;

import java.util.ArrayList;

public final class MainActivityRunnable implements Runnable {
    public final int type;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        int type = this.type;
        MainActivity mainActivity = this.activity;
        switch (type) {
            case 0:
                mainActivity.exitPending = false;
                return;
            case 1:
                mainActivity.menuToggling = false;
                return;
            case 2: {
                // a null entry stands for the loading row
                ArrayList arrayList = mainActivity.historyList;
                try {
                    arrayList.add(null);
                    // After the add, the new row's index is size minus one: 5 rows become 6, and
                    // position 5 is reported.
                    mainActivity.adapter.notifyItemInserted(arrayList.size() - 1);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 3: {
                ArrayList arrayList2 = mainActivity.historyList;
                try {
                    // Removes whatever row is last, expecting it to be the loading row from case
                    // 2. After removal the size equals that row's old index, so 6 rows become 5
                    // and position 5 is reported. On an empty list the remove throws, and the
                    // exception is printed.
                    arrayList2.remove(arrayList2.size() - 1);
                    mainActivity.adapter.notifyItemRemoved(arrayList2.size());
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            }
            default: {
                try {
                    Dialog dialog = mainActivity.progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        mainActivity.progressDialog.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            }
        }
    }
}
