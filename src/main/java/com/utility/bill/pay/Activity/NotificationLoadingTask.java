/*
 * Runs one of two UI updates against a NotificationActivity, chosen by the action code given at
 * construction. Code 0 dismisses the activity's progress dialog if it is showing. Any other code
 * appends a loading placeholder to the activity's notification list and tells its adapter about
 * the insertion. Both paths catch and log exceptions, so a failure never reaches whoever runs the
 * task.
 */
package com.utility.bill.pay.Activity;

import android.app.Dialog;

import com.utility.bill.pay.ApiCalling.Response.NotificationItem;

import java.util.ArrayList;

public final class NotificationLoadingTask implements Runnable {
    public final int action;
    public final NotificationActivity activity;

    public NotificationLoadingTask(NotificationActivity notificationActivityObj, int processTypeId) {
        this.action = processTypeId;
        this.activity = notificationActivityObj;
    }

    @Override
    public final void run() {
        int processTypeId = this.action;
        NotificationActivity notificationActivityObj = this.activity;
        switch (processTypeId) {
            case 0:
                try {
                    Dialog dialog = notificationActivityObj.progressDialog;
                    // A null or already hidden dialog is left as it is, so running this twice is
                    // harmless.
                    if (dialog != null && dialog.isShowing()) {
                        notificationActivityObj.progressDialog.dismiss();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
            default:
                try {
                    // For example, a list of 5 items that ends in a normal item gets a placeholder
                    // at index 5, and the adapter is told about position 5. Running it again adds
                    // nothing because the last item now has id -11. If the last item is null,
                    // nothing is added either.
                    int originalItemListSize = notificationActivityObj.items.size();
                    try {
                        ArrayList<NotificationItem> notificationItemList = notificationActivityObj.items;
                        // Append the loading placeholder (id -11) unless the list already ends with one
                        if (originalItemListSize == 0 || (notificationItemList.get(notificationItemList.size() - 1) != null && notificationItemList.get(notificationItemList.size() - 1).getNewid() != -11)) {
                            notificationItemList.add(new NotificationItem(-11));
                            notificationActivityObj.adapter.notifyItemInserted(notificationItemList.size() - 1);
                            return;
                        }
                        return;
                    } catch (Exception exception2) {
                        exception2.printStackTrace();
                        return;
                    }
                } catch (Exception exception3) {
                    exception3.printStackTrace();
                    return;
                }
        }
    }
}
