/* Stand-in for the PayU checkout UI's SavedCardsAdapter (SDK not served): the saved cards; in manage mode a tapped
 * card opens the sheet that asks before deleting it. */
package com.payu.ui.model.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.base.models.SavedCardOption;
import com.payu.ui.model.widgets.CardItemWidget;
import com.payu.ui.view.fragments.SavedCardsFragment;
import com.payu.ui.viewmodel.ActivityViewModel;
import com.utility.bill.pay.R;

import java.util.ArrayList;

public class SavedCardsAdapter extends RecyclerView.Adapter<SavedCardsAdapter.Holder> {
    private final SavedCardsFragment fragment;
    public boolean managing;
    public ArrayList<SavedCardOption> cards;

    public SavedCardsAdapter(Context context, ActivityViewModel activityViewModel, SavedCardsFragment fragment,
                             ArrayList<SavedCardOption> cards) {
        this.fragment = fragment;
        this.cards = cards;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.payu_saved_card_item, parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SavedCardOption card = cards.get(position);
        holder.number.setText(card.getCardNumber());
        holder.bank.setText(card.getBankName());
        holder.remove.setVisibility(managing ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(view -> {
            if (!managing || fragment.savedCardsViewModel == null) {
                return;
            }
            fragment.savedCardsViewModel.selectedSavedCard = card;
            CardItemWidget sheet = new CardItemWidget();
            Bundle args = new Bundle();
            args.putInt("layoutId", R.layout.payu_delete_card_sheet);
            sheet.setArguments(args);
            sheet.listener = fragment;
            fragment.cardWidget = sheet;
            sheet.show(fragment.getParentFragmentManager(), "DeleteCardSheet");
        });
    }

    @Override
    public int getItemCount() {
        return cards == null ? 0 : cards.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView number;
        public final TextView bank;
        public final View remove;

        public Holder(@NonNull View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.tvCardNumber);
            bank = itemView.findViewById(R.id.tvBankName);
            remove = itemView.findViewById(R.id.ivRemoveCard);
        }
    }
}
