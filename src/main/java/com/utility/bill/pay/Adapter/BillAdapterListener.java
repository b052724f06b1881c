package com.utility.bill.pay.Adapter;

/**
 * Marks the listener that the bill category list (ServiceListAdapter variant 4) hands its clicks
 * to.
 */
public interface BillAdapterListener {
}
