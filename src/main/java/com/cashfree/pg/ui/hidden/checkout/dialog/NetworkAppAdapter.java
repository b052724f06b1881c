/*
 * Adapter that shows a list of PaymentOption2 entries as radio rows, each with a name and a logo
 * URL built from the entry's key. onBindViewHolder checks a row's radio button only when the
 * entry's key equals selectedKey, and attaches a NetworkAppClickListener to the row. That listener
 * updates selectedKey, unchecks the other bound holders and hands the choice to the item
 * listener's target. Callers fill items directly, and only one row stays checked because every
 * bound holder is kept in selectedHolders.
 */
package com.cashfree.pg.ui.hidden.checkout.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.ui.hidden.network.response.models.config.PaymentOption2;
import com.cashfree.pg.ui.hidden.utils.UrlUtil;

import java.util.ArrayList;
import java.util.HashSet;

public final class NetworkAppAdapter extends RecyclerView.Adapter {
    public final androidx.core.app.h itemListener;
    public final CFTheme theme;
    public final ArrayList items = new ArrayList();
    /**
     * Every holder that is bound is added here and none is removed. Because this is a HashSet,
     * each holder appears at most once no matter how often it is rebound.
     */
    public final HashSet selectedHolders = new HashSet();
    /**
     * Key of the chosen entry. It stays null until the first tap, so no row starts out checked.
     */
    public String selectedKey;

    public NetworkAppAdapter(CFTheme theme, androidx.core.app.h itemListener) {
        this.theme = theme;
        this.itemListener = itemListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NetworkAppViewHolder networkAppViewHolder = (NetworkAppViewHolder) viewHolder;
        String urlFromKey = UrlUtil.getUrlFromKey(((PaymentOption2) this.items.get(i)).key);
        String str = ((PaymentOption2) this.items.get(i)).name;
        networkAppViewHolder.nameView.setText(str);
        networkAppViewHolder.logoView.loadUrl(urlFromKey, com.cashfree.pg.ui.DrawableIds.cf_ic_bank_placeholder);
        String str2 = this.selectedKey;
        CompoundButton radioButton = networkAppViewHolder.radioButton;
        // Both branches set the checked state because holders are reused, and a reused row must
        // lose a check left over from an earlier position.
        if (str2 != null && str2.equals(((PaymentOption2) this.items.get(i)).key)) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }
        NetworkAppClickListener networkAppClickListener = new NetworkAppClickListener(this, i, networkAppViewHolder, urlFromKey);
        networkAppViewHolder.container.setOnClickListener(networkAppClickListener);
        this.selectedHolders.add(networkAppViewHolder);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // Inflating with a null parent means the layout root's layout parameters are not applied.
        return new NetworkAppViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(com.cashfree.pg.ui.LayoutIds.cf_dialog_item_nb_app, null), this.theme);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        NetworkAppViewHolder networkAppViewHolder = (NetworkAppViewHolder) viewHolder;
    }
}
