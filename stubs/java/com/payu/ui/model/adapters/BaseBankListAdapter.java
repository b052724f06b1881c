/*
 * Stand-in for the base of the PayU checkout UI's bank list adapters, BankListAdapter and SavedOptionsAdapter (SDK
 * not served): the rows by name, the search filter (no match shows the screen's "no results" message), and what a
 * chosen row does.
 */
package com.payu.ui.model.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.base.models.PaymentOption;
import com.payu.ui.view.fragments.NetBankingFragment;
import com.utility.bill.pay.R;

import java.util.ArrayList;
import java.util.Locale;

public class BaseBankListAdapter extends RecyclerView.Adapter<BaseBankListAdapter.Holder> implements Filterable {
    protected final NetBankingFragment fragment;
    protected final ArrayList<? extends PaymentOption> all;
    protected ArrayList<PaymentOption> shown;

    public BaseBankListAdapter(NetBankingFragment fragment, ArrayList<? extends PaymentOption> items) {
        this.fragment = fragment;
        this.all = items;
        this.shown = new ArrayList<>(items);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.payu_bank_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.name.setText(shown.get(position).getBankName());
        holder.itemView.setOnClickListener(view -> onChosen(position));
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    /** A row was chosen. */
    protected void onChosen(int position) {
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
                ArrayList<PaymentOption> found = new ArrayList<>();
                for (PaymentOption option : all) {
                    if (option.getBankName() != null && option.getBankName().toLowerCase(Locale.ROOT).contains(query)) {
                        found.add(option);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                shown = (ArrayList<PaymentOption>) results.values;
                notifyDataSetChanged();
                String query = constraint == null ? "" : constraint.toString();
                fragment.showSearchError(query, shown.isEmpty() && !query.trim().isEmpty());
            }
        };
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvBankName);
        }
    }
}
