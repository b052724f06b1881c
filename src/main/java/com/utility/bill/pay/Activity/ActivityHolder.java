/*
 * Holds a single MainActivity reference, fixed once at construction.
 */
package com.utility.bill.pay.Activity;

public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
