/*
 * Keeps one final reference to a UPIActivity, set once by the constructor.
 */
package com.utility.bill.pay.UPI_Activity;

public final class UpiActivityHolder {
    public final UPIActivity activity;

    public UpiActivityHolder(UPIActivity activity) {
        this.activity = activity;
    }
}
