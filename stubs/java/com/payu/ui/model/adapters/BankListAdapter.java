/*
 * Stand-in for the PayU checkout UI's BankListAdapter (SDK not served): a list of banks or wallets. A chosen wallet
 * opens its phone number screen; a chosen bank is paid with at once, or, when the payment carries standing
 * instruction details, opens the payer's bank account form. pendingPosition holds a row whose payment waits, which
 * adapterCallback pays.
 */
package com.payu.ui.model.adapters;

import android.app.Activity;
import android.os.Bundle;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.PaymentFlowState;
import com.payu.base.models.PaymentModel;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentState;
import com.payu.base.models.PaymentType;
import com.payu.base.models.WalletOption;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.view.fragments.Bank;
import com.payu.ui.view.fragments.NetBankingDetailsFragment;
import com.payu.ui.view.fragments.NetBankingFragment;
import com.payu.ui.view.fragments.WalletFragment;

import java.util.ArrayList;

public class BankListAdapter extends BaseBankListAdapter {
    public int pendingPosition = -1;
    public AdapterCallback adapterCallback = new AdapterCallback() {
        @Override
        public void onItemSelected(int position) {
            if (position >= 0 && position < shown.size()) {
                pay(shown.get(position));
            }
        }
    };

    public BankListAdapter(Activity activity, NetBankingFragment fragment, PaymentType paymentType,
                           ArrayList<Bank> banks, PaymentState paymentState) {
        super(fragment, banks);
    }

    @Override
    protected void onChosen(int position) {
        if (position < 0 || position >= shown.size()) {
            return;
        }
        PaymentOption option = shown.get(position);
        NetBankingFragment.onBankChosen(fragment, option.getBankName());
        if (option.getPaymentType() == PaymentType.WALLET) {
            PaymentModel model = new PaymentModel();
            model.setPaymentOption(new WalletOption(option.getBankName()));
            open(new WalletFragment(), model, "WalletFragment");
            return;
        }
        BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
        if (apiLayer != null && apiLayer.getPayUPaymentParams().getPayUSIParams() != null) {
            PaymentModel model = new PaymentModel();
            model.setPaymentOption(option);
            open(new NetBankingDetailsFragment(), model, "NetBankingDetailsFragment");
            return;
        }
        pay(option);
    }

    private void open(androidx.fragment.app.Fragment screen, PaymentModel model, String tag) {
        Bundle args = new Bundle();
        args.putParcelable("paymentModel", model);
        screen.setArguments(args);
        if (fragment.getNavigationViewModel() != null) {
            fragment.getNavigationViewModel().loadFragment(screen, tag);
        }
    }

    private void pay(PaymentOption option) {
        BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
        if (apiLayer != null) {
            PaymentFlowState flowState = new PaymentFlowState();
            PaymentModel model = new PaymentModel();
            model.setPaymentOption(option);
            model.setPaymentFlowState(flowState);
            apiLayer.makePayment(model, com.cashfree.pg.network.g.b(fragment.requireActivity().getApplication(),
                    option.getAdditionalCharge(), option.getPaymentType()));
        }
    }
}
