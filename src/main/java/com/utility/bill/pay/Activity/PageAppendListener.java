/*
 * One listener type is shared by several screens, with kind choosing the host activity. For
 * paging, kind 0 is BillHistoryActivity, 1 is ElectricityBillActivity, 2 is MainActivity, 3 is
 * MyWalletActivity and anything else is NotificationActivity; onPageAppend posts work for page i
 * to that screen's list view. The constructor accepts any AppCompatActivity, so the host must
 * match what kind expects, or the cast throws ClassCastException.
 */
package com.utility.bill.pay.Activity;

import android.util.Log;

import com.utility.bill.pay.Adapter.AdapterMarker;
import com.utility.bill.pay.Android_Network_Manager.NetworkMarker;
import com.utility.bill.pay.Dialogs.NoInternetDialogFragment;
import com.utility.bill.pay.Paging_InterFace.Pageable;
import com.utility.bill.pay.databinding.ActivityNotificationBinding;
import com.utility.bill.pay.databinding.HomeBindingBase;
import com.utility.bill.pay.databinding.RecyclerBaseBinding;
import com.utility.bill.pay.databinding.RecyclerBindingBase;
import com.utility.bill.pay.databinding.WithdrawHistoryBaseBinding;

public final class PageAppendListener implements AdapterMarker, Pageable, NetworkMarker {
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity activity;

    public PageAppendListener(androidx.appcompat.app.AppCompatActivity hostActivity, int type) {
        this.kind = type;
        this.activity = hostActivity;
    }

    /**
     * Posting to the list view queues the work on the main thread, so it runs after the current
     * callback returns. Each branch passes the activity, the page number i and a fixed int that
     * differs per screen.
     */
    public void onPageAppend(int i) {
        int type = this.kind;
        androidx.appcompat.app.AppCompatActivity hostActivity = this.activity;
        switch (type) {
            case 0:
                BillHistoryActivity billHistoryActivity = (BillHistoryActivity) hostActivity;
                RecyclerBaseBinding recyclerBaseBinding = billHistoryActivity.binding;
                recyclerBaseBinding.recyclerView.post(new com.google.android.material.datepicker.g(billHistoryActivity, i, 1));
                return;
            case 1:
                ElectricityBillActivity electricityBillActivity = (ElectricityBillActivity) hostActivity;
                WithdrawHistoryBaseBinding withdrawHistoryBaseBinding = electricityBillActivity.binding;
                withdrawHistoryBaseBinding.recyclerView.post(new com.google.android.material.datepicker.g(electricityBillActivity, i, 2));
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) hostActivity;
                HomeBindingBase homeBindingBase = mainActivity.binding;
                homeBindingBase.recyclerViewWithdrawHistory.post(new com.google.android.material.datepicker.g(mainActivity, i, 3));
                return;
            case 3:
                MyWalletActivity myWalletActivity = (MyWalletActivity) hostActivity;
                RecyclerBindingBase recyclerBindingBase = myWalletActivity.binding;
                // MyWalletActivity posts an n instead of a g, built from the same three kinds of
                // argument.
                recyclerBindingBase.recyclerView.post(new androidx.core.content.res.n(myWalletActivity, i, 2));
                return;
            default:
                NotificationActivity notificationActivity = (NotificationActivity) hostActivity;
                String str = notificationActivity.tag;
                // Only the notification branch logs the page number before posting.
                Log.i(str, "onPageAppendClick : " + i);
                ActivityNotificationBinding activityNotificationBinding = notificationActivity.binding;
                activityNotificationBinding.notificationRecycler.post(new com.google.android.material.datepicker.g(notificationActivity, i, 4));
                return;
        }
    }

    /**
     * The network side, with its own kinds: 1 PaymentScreen, 2 ProfileActivity, 3 SplashActivity.
     * The screen's no-internet notice shows while the connection is down and goes when it is back.
     */
    @Override
    public void onNetworkChange(boolean connected) {
        // Any kind other than 1 or 2, including 0, 3 and 4, treats the host as SplashActivity.
        switch (this.kind) {
            case 1: {
                PaymentScreen paymentScreen = (PaymentScreen) this.activity;
                // The returned dialog is written back to the screen's field, so the next network
                // change acts on the same instance; PaymentScreen keeps it in loadingDialog.
                paymentScreen.loadingDialog = NoInternetDialogFragment.update(paymentScreen.loadingDialog, paymentScreen, connected);
                return;
            }
            case 2: {
                ProfileActivity profileActivity = (ProfileActivity) this.activity;
                profileActivity.dialog = NoInternetDialogFragment.update(profileActivity.dialog, profileActivity, connected);
                return;
            }
            default: {
                SplashActivity splashActivity = (SplashActivity) this.activity;
                splashActivity.dialog = NoInternetDialogFragment.update(splashActivity.dialog, splashActivity, connected);
                return;
            }
        }
    }
}
