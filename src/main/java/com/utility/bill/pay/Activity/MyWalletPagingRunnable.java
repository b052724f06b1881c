/*
 * Runs UI steps for MyWalletActivity. Type 0 closes the progress dialog, and any other type adds a
 * trailing WalletHistoryItem with id -11 to the list. No view visibility changes here, and every
 * step catches and prints its exceptions.
 */
package com.utility.bill.pay.Activity;

import android.app.Dialog;

import com.utility.bill.pay.ApiCalling.Response.WalletHistoryItem;

import java.util.ArrayList;

public final class MyWalletPagingRunnable implements Runnable {
    public final int type;
    public final MyWalletActivity activity;

    public MyWalletPagingRunnable(MyWalletActivity myWalletActivity, int type) {
        this.type = type;
        this.activity = myWalletActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MyWalletActivity myWalletActivity = this.activity;
        switch (this.type) {
            case 0:
                try {
                    Dialog dialog = myWalletActivity.progressDialog;
                    // A null or hidden dialog is left alone, so running this step twice does no
                    // harm.
                    if (dialog == null || !dialog.isShowing()) {
                        return;
                    }
                    myWalletActivity.progressDialog.dismiss();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                int i;
                try {
                    // The size is read on its own, so a null list ends the run before the checks
                    // below.
                    i = myWalletActivity.items.size();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                ArrayList<WalletHistoryItem> arrayList = myWalletActivity.items;
                try {
                    // Append the loading placeholder (id -11) unless one is already at the end
                    if (i == 0 || (arrayList.get(arrayList.size() - 1) != null && arrayList.get(arrayList.size() - 1).getNewid() != -11)) {
                        arrayList.add(new WalletHistoryItem(-11));
                        myWalletActivity.adapter.notifyItemInserted(arrayList.size() - 1);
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
