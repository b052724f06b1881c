/*
 * Concrete binding for the payment-status screen. mapBindings fills a 22-slot array using viewIds,
 * and the private constructor casts thirteen slots into the fields of ActivityPaymentStatusBinding
 * and nine more into locals. It then tags the root, sets dirtyFlags to 1 and requests a rebind.
 * executeBindings applies no expressions and only clears dirtyFlags, so after the first pass
 * hasPendingBindings stays false until a bit is set again.
 */
package com.utility.bill.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.utility.bill.pay.ViewIds;

public final class ActivityPaymentStatusBindingImpl extends ActivityPaymentStatusBinding {

    /**
     * Maps view ids to slots 1 to 21, and slot 0 is filled with the root view.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(ViewIds.layToolbar, 1);
        viewIds.put(ViewIds.btnBack, 2);
        viewIds.put(ViewIds.txtWelcome, 3);
        viewIds.put(ViewIds.imgPayment, 4);
        viewIds.put(ViewIds.txtPaymentStatus, 5);
        viewIds.put(ViewIds.layPaymentDetails, 6);
        viewIds.put(ViewIds.layOk, 7);
        viewIds.put(ViewIds.imgCompany, 8);
        viewIds.put(ViewIds.txtBillCustomerNumber, 9);
        viewIds.put(ViewIds.txtCompanyName, 10);
        viewIds.put(ViewIds.lay2, 11);
        viewIds.put(ViewIds.img1, 12);
        viewIds.put(ViewIds.img2, 13);
        viewIds.put(ViewIds.txt1, 14);
        viewIds.put(ViewIds.lay3, 15);
        viewIds.put(ViewIds.txtDate, 16);
        viewIds.put(ViewIds.txtTime, 17);
        viewIds.put(ViewIds.txtTransectionID, 18);
        viewIds.put(ViewIds.txtPrice, 19);
        viewIds.put(ViewIds.btnPaymentDetails, 20);
        viewIds.put(ViewIds.linearLayout7, 21);
    }

    /**
     * Every bit is set at first and the constructor narrows it to 1, so a rebind is pending from
     * creation until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public ActivityPaymentStatusBindingImpl(View root) {
        // The array has 22 slots because the highest mapped slot is 21.
        this(root, mapBindings(null, root, 22, null, viewIds));
    }

    private ActivityPaymentStatusBindingImpl(View root, Object[] bindings) {
        // The arguments follow the base parameter order. For example, slot 21 (linearLayout7)
        // becomes detailsLayout, slot 18 (txtTransectionID) becomes transactionIdText, and slot 0,
        // the root, becomes toolbarLayout.
        super(root,
                (ImageView) bindings[2],
                (TextView) bindings[20],
                (ImageView) bindings[8],
                (ImageView) bindings[4],
                (LinearLayout) bindings[21],
                (RelativeLayout) bindings[0],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[16],
                (TextView) bindings[5],
                (TextView) bindings[19],
                (TextView) bindings[17],
                (TextView) bindings[18]);
        // These slots are not kept by the base class. A slot with another view type throws
        // ClassCastException here.
        ImageView img1 = (ImageView) bindings[12];
        ImageView img2 = (ImageView) bindings[13];
        RelativeLayout lay2 = (RelativeLayout) bindings[11];
        LinearLayout lay3 = (LinearLayout) bindings[15];
        LinearLayout layOk = (LinearLayout) bindings[7];
        RelativeLayout layPaymentDetails = (RelativeLayout) bindings[6];
        RelativeLayout layToolbar = (RelativeLayout) bindings[1];
        TextView txt1 = (TextView) bindings[14];
        TextView txtWelcome = (TextView) bindings[3];
        // Clears the tag on the slot-0 view and then tags the root with this binding.
        toolbarLayout.setTag(null);
        setRootTag(root);

        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules executeBindings, which lowers dirtyFlags from 1 to 0.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears every bit, so hasPendingBindings() returns false until a bit is set again.
            dirtyFlags = 0;
        }
    }
}
