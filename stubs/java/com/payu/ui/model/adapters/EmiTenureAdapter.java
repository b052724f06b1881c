/* Stand-in for the PayU checkout UI's EmiTenureAdapter (SDK not served): the EMI tenures of the tenure sheet. */
package com.payu.ui.model.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.payu.base.models.EMIOption;
import com.payu.ui.viewmodel.EmiCardViewModel;
import com.utility.bill.pay.R;

import java.util.ArrayList;

public class EmiTenureAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<PaymentOptionsAdapter.Holder> {
    public int selectedPosition = -1;
    public ArrayList<EMIOption> dataList;

    public EmiTenureAdapter(Context context, ArrayList<EMIOption> dataList, EmiCardViewModel viewModel) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public PaymentOptionsAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PaymentOptionsAdapter.Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.payu_payment_option_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentOptionsAdapter.Holder holder, int position) {
        EMIOption option = dataList.get(position);
        holder.name.setText(option.getBankName());
        holder.details.setText(option.getMonths() + " months");
        holder.itemView.setOnClickListener(view -> {
            selectedPosition = position;
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }
}
