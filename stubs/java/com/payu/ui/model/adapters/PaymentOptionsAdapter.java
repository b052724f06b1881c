/* Stand-in for the PayU checkout UI's PaymentOptionsAdapter (SDK not served): the rows of the payment options screen
 * (kind 0: the quick options, the payer's saved cards); a tapped row opens its screen. */
package com.payu.ui.model.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.base.models.PaymentOption;
import com.payu.base.models.SavedCardOption;
import com.payu.ui.viewmodel.PaymentOptionsViewModel;
import com.utility.bill.pay.R;

import java.util.ArrayList;

public class PaymentOptionsAdapter extends RecyclerView.Adapter<PaymentOptionsAdapter.Holder> {
    private final PaymentOptionsViewModel viewModel;
    private final ArrayList<PaymentOption> options;

    public PaymentOptionsAdapter(PaymentOptionsViewModel viewModel, ArrayList options) {
        this(viewModel, options, 1);
    }

    @SuppressWarnings("unchecked")
    public PaymentOptionsAdapter(PaymentOptionsViewModel viewModel, ArrayList options, int kind) {
        this.viewModel = viewModel;
        this.options = options;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.payu_payment_option_item, parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PaymentOption option = options.get(position);
        if (option instanceof SavedCardOption) {
            holder.name.setText(((SavedCardOption) option).getCardNumber());
            holder.details.setText(option.getBankName());
        } else {
            holder.name.setText(option.getBankName());
            holder.details.setText("");
        }
        holder.itemView.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.openOption(option);
            }
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView details;

        public Holder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvPaymentOptionName);
            details = itemView.findViewById(R.id.tvPaymentOptionDetails);
        }
    }
}
