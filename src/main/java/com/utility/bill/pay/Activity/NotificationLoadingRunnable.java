/*
 * Adds or removes the trailing null entry in NotificationActivity's list. Type 0 appends it and
 * announces the insertion at the last index; any other type removes the last entry and announces
 * its removal.
 */
package com.utility.bill.pay.Activity;

import java.util.ArrayList;

public final class NotificationLoadingRunnable implements Runnable {
    public final int type;
    public final NotificationActivity activity;

    public NotificationLoadingRunnable(NotificationActivity notificationActivity, int type) {
        this.type = type;
        this.activity = notificationActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        NotificationActivity notificationActivity = this.activity;
        switch (this.type) {
            case 0:
                ArrayList arrayList = notificationActivity.items;
                try {
                    // The index is taken after add: 7 items become 8, and position 7 is reported
                    // as inserted.
                    arrayList.add(null);
                    notificationActivity.adapter.notifyItemInserted(arrayList.size() - 1);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                ArrayList arrayList2 = notificationActivity.items;
                try {
                    // The new size equals the removed position: 8 items become 7, and the removal
                    // is reported at 7. On an empty list, remove(-1) throws and the exception is
                    // only printed.
                    arrayList2.remove(arrayList2.size() - 1);
                    notificationActivity.adapter.notifyItemRemoved(arrayList2.size());
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
