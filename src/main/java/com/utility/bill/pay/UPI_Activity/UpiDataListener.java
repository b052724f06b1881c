/*
 * A Firebase value listener that copies a node's child count into one of three counters on a
 * shared UPIActivity. The mode given at construction picks the counter: 0 writes successStamp, 1
 * writes pendingStamp, and any other value writes failStamp. That last mode also deletes the
 * node's children once the count passes 300. A cancellation is only logged.
 */
package com.utility.bill.pay.UPI_Activity;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class UpiDataListener implements ValueEventListener {
    /**
     * This picks the counter and is fixed for the listener's life, so each counter needs its own
     * instance.
     */
    public final int mode;
    public final UPIActivity activity;

    public UpiDataListener(UPIActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        int m = mode;
        UPIActivity upi = activity;
        // Every mode logs the same message, and no counter changes on cancel.
        switch (m) {
            case 0:
                Log.i(upi.logTag, "onCancelled: " + error);
                return;
            case 1:
                Log.i(upi.logTag, "onCancelled: " + error);
                return;
            default:
                Log.i(upi.logTag, "onCancelled: " + error);
                break;
        }
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        int m = mode;
        UPIActivity upi = activity;
        switch (m) {
            case 0:
                Log.i(upi.logTag, "onDataChange: " + snapshot.getChildrenCount());
                // getChildrenCount returns a long, so the counter keeps the full count without
                // narrowing.
                upi.successStamp = snapshot.getChildrenCount();
                return;
            case 1:
                Log.i(upi.logTag, "onDataChange: " + snapshot.getChildrenCount());
                upi.pendingStamp = snapshot.getChildrenCount();
                return;
            default:
                Log.i(upi.logTag, "onDataChangeCancel: " + snapshot.getChildrenCount());
                upi.failStamp = snapshot.getChildrenCount();

                // Clear every entry of this node once it holds more than 300
                if (upi.failStamp > 300L) {
                    // A count of exactly 300 does not start the purge, while 301 does and issues
                    // one removeValue per child.
                    try {
                        for (DataSnapshot data : snapshot.getChildren()) {
                            data.getRef().removeValue();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}
