/*
 * RecyclerView adapter that binds each BankDataItem to a bank_item row and tracks the chosen
 * account by its id in selectedBankId. Binding compares each row's id with that field to pick the
 * selected or unselected drawable, and gives the row a PaymentOptionClickListener (kind 2) holding
 * the holder, this adapter and the item. A change of selection needs a write to selectedBankId
 * followed by a rebind, because rows read it only when bound.
 */
package com.payu.upisdk.upiintent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.ui.hidden.checkout.subview.payment.PaymentOptionClickListener;
import com.utility.bill.pay.Activity.WithdrawActivityHolder;
import com.utility.bill.pay.Activity.WithdrawMoneyActivity;
import com.utility.bill.pay.ApiCalling.Response.BankDataItem;
import com.utility.bill.pay.DrawableResources;
import com.utility.bill.pay.LayoutIds;
import com.utility.bill.pay.ViewIds;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The app's own list of the user's bank accounts on the withdraw screen, which the minifier placed
 * in this package. Each row shows the bank, the holder and the account number, and marks the account
 * the withdrawal goes to: the first one until the user taps another (PaymentOptionClickListener
 * kind 2 writes the choice here and on the screen).
 */
public final class BankAccountAdapter extends RecyclerView.Adapter<BankAccountAdapter.BankViewHolder> {
    /**
     * Kept as the caller's own list, not a copy; changes the owner makes show up only after a
     * notify call.
     */
    public final ArrayList<BankDataItem> items;
    public final WithdrawMoneyActivity activity;
    public final WithdrawActivityHolder listener;
    /**
     * Compared with Objects.equals, so a null value marks every row whose id is also null.
     */
    public Integer selectedBankId;

    /** One row of layout bank_item. */
    public static final class BankViewHolder extends RecyclerView.ViewHolder {
        public TextView bankName;
        public TextView accountNumber;
        public ImageView selectMark;

        public BankViewHolder(View itemView) {
            super(itemView);
        }
    }

    public BankAccountAdapter(ArrayList<BankDataItem> items, WithdrawMoneyActivity activity, WithdrawActivityHolder listener) {
        this.items = items;
        this.activity = activity;
        this.listener = listener;
        // Chosen once at construction: for items with ids 5 and 9 it starts as 5. An empty list
        // gives null, and adding items later does not change it.
        this.selectedBankId = items.isEmpty() ? null : items.get(0).getId();
    }

    @Override
    public final BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.bank_item, parent, false);
        BankViewHolder holder = new BankViewHolder(view);
        holder.bankName = view.findViewById(ViewIds.laybankname);
        holder.accountNumber = view.findViewById(ViewIds.txtAccountNumber);
        holder.selectMark = view.findViewById(ViewIds.selectBackground);
        return holder;
    }

    @Override
    public final void onBindViewHolder(BankViewHolder holder, int position) {
        BankDataItem item = items.get(position);
        holder.bankName.setText(item.getBankName());
        // Example: holder "HOLDER" and number "1234" give "HOLDER  A/C No. 1234", with two spaces;
        // a null part prints as "null".
        holder.accountNumber.setText(item.getAcHolderName() + "  A/C No. " + item.getAcNo());
        holder.selectMark.setImageResource(Objects.equals(selectedBankId, item.getId())
                ? DrawableResources.upi_selected : DrawableResources.upi_unselected);
        // A new listener is made on each bind, so it holds the item now at this position rather
        // than one from a recycled row.
        holder.itemView.setOnClickListener(new PaymentOptionClickListener(holder, this, item, 2));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
