/*
 * Routes a tap on a payment option to one of five branches chosen by type, with owner, view and
 * payload holding the objects that branch casts them to. The net banking and UPI card branches
 * stroke the tapped card in the theme colour, call the owner's updateSelection, tag the pay button
 * with the choice and enable it. The three list branches write the choice to the hosting activity
 * and the adapter and call notifyDataSetChanged so every row rebinds; each acts only when the
 * adapter's listener or context is non-null and the holder still has a position.
 */
package com.cashfree.pg.ui.hidden.checkout.subview.payment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.google.android.material.card.MaterialCardView;
import com.payu.upisdk.upiintent.BankAccountAdapter;
import com.utility.bill.pay.Activity.DepositInformation;
import com.utility.bill.pay.Activity.DepositInformationHolder;
import com.utility.bill.pay.Activity.WithdrawActivityHolder;
import com.utility.bill.pay.ApiCalling.Response.BankDataItem;
import com.utility.bill.pay.UPI_Activity.UpiActivityHolder;
import com.utility.bill.pay.UPI_Activity.UpiAppAdapter;
import com.utility.bill.pay.UPI_Activity.UpiAppHolder;
import com.utility.bill.pay.UPI_Activity.UpiAppInfo;
import com.utility.bill.pay.UPI_Activity.UpiAppTextHolder;

import unnamed.ServiceListAdapter;

public final class PaymentOptionClickListener implements View.OnClickListener {

    // 0: net banking card, 1: UPI app card, 2: bank item, 3: deposit UPI app item, otherwise: UPI app item
    public final int type;
    /**
     * The PaymentModeView or view holder whose state the click updates.
     */
    public final Object owner;
    /**
     * The tapped card for types 0 and 1, the bound data item for the others.
     */
    public final Object view;
    /**
     * The chosen option for types 0 and 1, the adapter for the others.
     */
    public final Object payload;

    /**
     * Always type 1: a UPI app card inside UpiViewHolder.
     */
    public PaymentOptionClickListener(UpiViewHolder owner, MaterialCardView view, CFUPIApp payload) {
        this.type = 1;
        this.owner = owner;
        this.view = view;
        this.payload = payload;
    }

    /**
     * The clicked View argument is not read; the stored fields decide everything.
     */
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                PaymentModeView modeView = (PaymentModeView) owner;
                NetBankingOption netBankingOption = (NetBankingOption) payload;
                MaterialCardView cardView = (MaterialCardView) this.view;
                // updateSelection leaves the card with a matching id untouched, so the theme
                // stroke set next stays; the pay button tag then carries the chosen
                // NetBankingOption to whatever reads it on pay.
                modeView.updateSelection(netBankingOption.id);
                cardView.setStrokeColor(Color.parseColor(modeView.theme.getNavigationBarBackgroundColor()));
                modeView.payButton.setTag(netBankingOption);
                modeView.payButton.setEnabled(true);
                break;
            }
            case 1: {
                UpiViewHolder upiView = (UpiViewHolder) owner;
                MaterialCardView cardViewUPI = (MaterialCardView) this.view;
                CFUPIApp app = (CFUPIApp) this.payload;
                cardViewUPI.setStrokeColor(Color.parseColor(upiView.theme.getNavigationBarBackgroundColor()));
                upiView.updateSelection(app.getAppId());
                View payButton = upiView.payButton;
                // The tag set next is a PaymentModeItem for UPI_INTENT built from the app's id,
                // icon and display name.
                payButton.setEnabled(true);
                payButton.setTag(
                        new PaymentModeItem(PaymentMode.UPI_INTENT, app.getAppId(), app.getBase64Icon(), app.getDisplayName()));
                break;
            }
            case 2: {
                RecyclerView.ViewHolder holder = (BankAccountAdapter.BankViewHolder) owner;
                BankAccountAdapter adapter = (BankAccountAdapter) payload;
                BankDataItem item = (BankDataItem) this.view;
                // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) once the holder
                // is unbound, so the check below ignores taps on stale rows.
                int adapterPosition = holder.getBindingAdapterPosition();
                WithdrawActivityHolder listener = (WithdrawActivityHolder) adapter.listener;
                if (listener != null && adapterPosition >= 0) {
                    // getId() must be non-null because intValue() unboxes it. Example: id 42 is
                    // stored on the activity as "42", the bank_id the withdrawal sends.
                    String bankId = String.valueOf(item.getId().intValue());
                    listener.activity.bankId = bankId;
                    // The adapter keeps the Integer id, and notifyDataSetChanged rebinds every row
                    // so each can reflect the new selectedBankId.
                    adapter.selectedBankId = item.getId();
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 3: {
                RecyclerView.ViewHolder holder1 = (UpiAppTextHolder) owner;
                ServiceListAdapter adapter1 = (ServiceListAdapter) payload;
                UpiAppInfo item1 = (UpiAppInfo) this.view;
                int adapterPosition = holder1.getBindingAdapterPosition();
                // ServiceListAdapter's UPI app list keeps the holder in context and the chosen
                // app's label in listener.
                DepositInformationHolder listener1 = (DepositInformationHolder) adapter1.context;
                if (listener1 != null && adapterPosition >= 0) {
                    String packageName = item1.packageName;
                    DepositInformation activity = listener1.activity;
                    activity.selectedPackage = packageName;

                    // getLaunchIntentForPackage returns null when the package is not installed or
                    // has no launcher activity, in which case a toast is shown instead of
                    // launching.
                    Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(activity.selectedPackage);

                    if (launchIntent != null) {
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(launchIntent);
                    } else {
                        Toast.makeText(activity, "App not found, please install it to continue", Toast.LENGTH_SHORT).show();
                    }
                    // The label is stored and rows refreshed whether or not the launch happened.
                    adapter1.listener = item1.label;
                    adapter1.notifyDataSetChanged();
                }
                break;
            }
            default: {
                RecyclerView.ViewHolder holder2 = (UpiAppHolder) owner;
                UpiAppAdapter adapter2 = (UpiAppAdapter) payload;
                UpiAppInfo item2 = (UpiAppInfo) this.view;
                int adapterPosition = holder2.getBindingAdapterPosition();
                UpiActivityHolder listener2 = adapter2.listener;
                if (listener2 != null && adapterPosition >= 0) {
                    String packageName = item2.packageName;
                    // Unlike type 3, this branch only records the choice and launches nothing.
                    listener2.activity.selectedPackage = packageName;
                    // The adapter marks the chosen row by its label.
                    adapter2.selectedPackage = item2.label;
                    adapter2.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    /**
     * Argument order is owner, payload, view, so for the list branches payload is the adapter and
     * view the data item rather than a View.
     */
    public PaymentOptionClickListener(Object owner, Object payload, Object view, int type) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
        this.view = view;
    }
}
