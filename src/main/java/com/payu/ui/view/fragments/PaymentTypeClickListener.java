/*
 * A click listener for NetBankingDetailsFragment. Action 0 selects NET_BANKING, 1 selects
 * DEBIT_CARD, and any other value sets openBottomSheet to true. Every action does nothing while
 * the fragment's view model is null.
 */
package com.payu.ui.view.fragments;

import android.view.View;

public final class PaymentTypeClickListener implements View.OnClickListener {
    public final NetBankingDetailsFragment fragment;
    public final int action;

    public PaymentTypeClickListener(NetBankingDetailsFragment fragment, int action) { this.fragment = fragment; this.action = action; }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                if (fragment.viewModel != null) fragment.viewModel.selectPaymentType("NET_BANKING");
                break;
            case 1:
                if (fragment.viewModel != null) fragment.viewModel.selectPaymentType("DEBIT_CARD");
                break;
            default:
                if (fragment.viewModel != null) fragment.viewModel.openBottomSheet.setValue(Boolean.TRUE);
                break;
        }
    }
}
