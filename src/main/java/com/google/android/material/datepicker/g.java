/*
 * Runnable that carries a screen, a page number and a kind; when run, it calls that screen's
 * page-loading method with the page, and the kind picks the activity type the screen is cast to.
 */
package com.google.android.material.datepicker;

import com.utility.bill.pay.Activity.BillHistoryActivity;
import com.utility.bill.pay.Activity.ElectricityBillActivity;
import com.utility.bill.pay.Activity.MainActivity;
import com.utility.bill.pay.Activity.NotificationActivity;

/**
 * The app's page request posted on a list by PageAppendListener: it asks the screen for the given
 * page. Kind 1 bill history, 2 electricity bills, 3 the home screen, any other kind notifications.
 */
public final class g implements Runnable {
    public final int kind;
    public final Object activity;
    public final int page;

    public g(Object activity, int page, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.page = page;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ((BillHistoryActivity) this.activity).loadPage(this.page);
                return;
            // The electricity screen is asked through fetchBillHistory rather than loadPage, with
            // the same page number.
            case 2:
                ((ElectricityBillActivity) this.activity).fetchBillHistory(this.page);
                return;
            case 3:
                ((MainActivity) this.activity).loadPage(this.page);
                return;
            // Every kind other than 1 to 3, including 0, treats the host as NotificationActivity;
            // a host of another type fails here with ClassCastException.
            default:
                ((NotificationActivity) this.activity).loadPage(this.page);
                return;
        }
    }
}
