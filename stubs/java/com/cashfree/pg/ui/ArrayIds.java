/*
 * Stand-in for the Cashfree SDK's ArrayIds (SDK not served): array resource ids by name, taken from
 * the app's R, where those resources live.
 */
package com.cashfree.pg.ui;

public final class ArrayIds {
    private ArrayIds() {
    }

    public static final int cf_upi_priority_apps = com.utility.bill.pay.R.array.cf_upi_priority_apps;
}
