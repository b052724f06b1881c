/*
 * Wraps a MainActivity so that MainCallback can hand it to ServiceListAdapter.
 */
package com.utility.bill.pay.Activity;

public final class MainActivityHolder {

    public final MainActivity activity;

    public MainActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
