/*
 * Handles a tap on a row of NetworkAppAdapter. It records the tapped entry's key as the adapter's
 * selectedKey, checks this row and unchecks every other bound holder. It then stores a
 * BankSelection built from the entry's code, logo URL and name as the checkout sheet's pay button
 * tag, and enables that button. The pay button keeps this bank until the next tap replaces it.
 */
package com.cashfree.pg.ui.hidden.checkout.dialog;

import android.view.View;

import com.cashfree.pg.ui.hidden.checkout.subview.payment.BankSelection;
import com.cashfree.pg.ui.hidden.network.response.models.config.PaymentOption2;

import java.util.ArrayList;
import java.util.HashSet;

public final class NetworkAppClickListener implements View.OnClickListener {
    public final NetworkAppAdapter adapter;
    public final int position;
    public final NetworkAppViewHolder viewHolder;
    public final String logoUrl;

    public NetworkAppClickListener(NetworkAppAdapter networkAppAdapter, int i, NetworkAppViewHolder networkAppViewHolder, String str) {
        this.adapter = networkAppAdapter;
        this.position = i;
        this.viewHolder = networkAppViewHolder;
        this.logoUrl = str;
    }

    @Override
    public final void onClick(View view) {
        ArrayList arrayList = this.adapter.items;
        int i = this.position;
        this.adapter.selectedKey = ((PaymentOption2) arrayList.get(i)).key;
        this.viewHolder.radioButton.setChecked(true);
        for (SelectableHolder selectableHolder : (HashSet<SelectableHolder>) this.adapter.selectedHolders) {
            if (selectableHolder != this.viewHolder) {
                ((NetworkAppViewHolder) selectableHolder).radioButton.setChecked(false);
            }
        }
        int code = ((PaymentOption2) arrayList.get(i)).code;
        String name = ((PaymentOption2) arrayList.get(i)).name;
        // The adapter's item listener must hold a CheckoutSheetDialog in its target field, or this
        // cast fails.
        CheckoutSheetDialog checkoutSheetDialog = (CheckoutSheetDialog) this.adapter.itemListener.target;
        checkoutSheetDialog.payButton.setTag(new BankSelection(code, this.logoUrl, name));
        checkoutSheetDialog.payButton.setEnabled(true);
    }
}
