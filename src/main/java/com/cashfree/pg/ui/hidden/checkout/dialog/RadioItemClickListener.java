/*
 * One click handler serves two adapters, chosen by action. With 0, adapter is a
 * QuickPaymentAdapter and item is the row's holder; with any other value, adapter is an
 * UpiAppAdapter and item is the row's radio button. Both branches check the tapped radio, uncheck
 * every other radio the adapter tracks, and build a tag from the list entry at index. They put
 * that tag on the pay button of the dialog reached through the adapter's host.target and enable
 * the button. An action that does not match the adapter's type fails with ClassCastException.
 */
package com.cashfree.pg.ui.hidden.checkout.dialog;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.ui.hidden.checkout.PaymentOption;
import com.cashfree.pg.ui.hidden.checkout.SavedPaymentOption;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.PaymentModeItem;

import java.util.HashSet;
import java.util.Iterator;

public final class RadioItemClickListener implements View.OnClickListener {

    public final int action;
    public final RecyclerView.Adapter adapter;
    public final Object item;
    /**
     * The adapter position captured when the row was bound, used to read the clicked entry from
     * the adapter's list.
     */
    public final int index;

    public RadioItemClickListener(RecyclerView.Adapter adapter, Object item, int index, int action) {
        this.action = action;
        this.adapter = adapter;
        this.item = item;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                QuickPaymentAdapter quickPaymentAdapter = (QuickPaymentAdapter) this.adapter;
                QuickPaymentViewHolder holder = (QuickPaymentViewHolder) this.item;
                holder.radioButton.setChecked(true);

                // Compares by reference, so only the tapped holder stays checked among the holders
                // bound so far.
                for (SelectableHolder selectableHolder : (HashSet<SelectableHolder>) quickPaymentAdapter.boundHolders) {
                    if (selectableHolder == holder) {
                        continue;
                    }

                    QuickPaymentViewHolder qpHolder = (QuickPaymentViewHolder) selectableHolder;
                    qpHolder.radioButton.setChecked(false);
                }

                // Copies mode, name, code, phone and vpa into a fresh PaymentOption, so the button
                // tag does not hold the saved entry itself.
                SavedPaymentOption pm = (SavedPaymentOption) quickPaymentAdapter.items.get(index);

                PaymentOption paymentOption = new PaymentOption(pm.paymentMode);
                paymentOption.name = pm.name;
                paymentOption.code = pm.code;
                paymentOption.phone = pm.phone;
                paymentOption.vpa = pm.vpa;
                CheckoutSheetDialog dialog = (CheckoutSheetDialog) quickPaymentAdapter.host.target;
                dialog.payButton.setTag(paymentOption);
                dialog.payButton.setEnabled(true);
                return;
            }
            default: {
                UpiAppAdapter upiAppAdapter = (UpiAppAdapter) this.adapter;
                CompoundButton radioButton = (AppCompatRadioButton) this.item;
                radioButton.setChecked(true);

                // Holds only the radios of rows bound and not yet recycled, so rows off screen
                // need no unchecking here.
                Iterator iterator = upiAppAdapter.radioButtons.iterator();
                while (iterator.hasNext()) {
                    CompoundButton radioBtn = (AppCompatRadioButton) iterator.next();
                    if (radioBtn != radioButton) {
                        radioBtn.setChecked(false);
                    }
                }

                // Reads the app at the bind-time index from the adapter's current upiApps list.
                final CFUPIApp upiApp = (CFUPIApp) upiAppAdapter.upiApps.get(index);

                UpiAppsDialog dialog = (UpiAppsDialog) upiAppAdapter.host.target;

                // The UPI dialog's tag is a PaymentModeItem, unlike the PaymentOption the
                // checkout sheet uses.
                dialog.payButton.setTag(new PaymentModeItem(
                        PaymentMode.UPI_INTENT,
                        upiApp.getAppId(),
                        upiApp.getBase64Icon(),
                        upiApp.getDisplayName()
                ));

                dialog.payButton.setEnabled(true);
                return;
            }
        }
    }

}
