/*
 * Edits the trailing footer entry of the bill history list. Type 0 appends a null entry and
 * announces its insertion; any other type drops the last entry and announces its removal.
 */
package com.utility.bill.pay.Activity;

import java.util.ArrayList;

public final class BillHistoryLoadingRunnable implements Runnable {
    public final int type;
    public final BillHistoryActivity activity;

    public BillHistoryLoadingRunnable(BillHistoryActivity billHistoryActivity, int type) {
        this.type = type;
        this.activity = billHistoryActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        BillHistoryActivity billHistoryActivity = this.activity;
        switch (type) {
            case 0:
                // The notify index is read after add, so it points at the new null: a size of 4
                // becomes 5, and position 4 is reported as inserted.
                ArrayList arrayList = billHistoryActivity.items;
                try {
                    arrayList.add(null);
                    billHistoryActivity.adapter.notifyItemInserted(arrayList.size() - 1);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                ArrayList arrayList2 = billHistoryActivity.items;
                try {
                    // After removal the size equals the removed index: with 5 items, index 4 is
                    // removed and notifyItemRemoved(4) follows. On an empty list, remove(-1)
                    // throws and the exception is only printed.
                    arrayList2.remove(arrayList2.size() - 1);
                    billHistoryActivity.adapter.notifyItemRemoved(arrayList2.size());
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
