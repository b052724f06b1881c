/*
 * A bare ViewHolder whose class alone marks a wallet refresh row; NotificationWalletAdapter checks
 * it with instanceof when binding.
 */
package com.utility.bill.pay.Adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the wallet list's refresh row. Its click listener is set during binding.
 */
public final class WalletRefreshViewHolder extends RecyclerView.ViewHolder {
    public WalletRefreshViewHolder(View itemView) {
        super(itemView);
    }
}
