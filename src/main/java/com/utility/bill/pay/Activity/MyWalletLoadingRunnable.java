/*
 * Edits the trailing null entry of MyWalletActivity's list. Type 0 appends it and announces it at
 * the last position; any other type removes the last entry and announces the removal at the new
 * size.
 */
package com.utility.bill.pay.Activity;

import java.util.ArrayList;

public final class MyWalletLoadingRunnable implements Runnable {
    public final int type;
    public final MyWalletActivity activity;

    public MyWalletLoadingRunnable(MyWalletActivity myWalletActivity, int type) {
        this.type = type;
        this.activity = myWalletActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MyWalletActivity myWalletActivity = this.activity;
        switch (this.type) {
            case 0:
                ArrayList arrayList = myWalletActivity.items;
                try {
                    // Adding before notifying keeps the adapter's count in step with the list: 3
                    // entries become 4, and position 3 is reported as inserted.
                    arrayList.add(null);
                    myWalletActivity.adapter.notifyItemInserted(arrayList.size() - 1);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                ArrayList arrayList2 = myWalletActivity.items;
                try {
                    // On an empty list, remove(-1) throws; the catch prints it, and the adapter is
                    // not told.
                    arrayList2.remove(arrayList2.size() - 1);
                    myWalletActivity.adapter.notifyItemRemoved(arrayList2.size());
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
