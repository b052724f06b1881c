/*
 * Stand-in for the PayU checkout UI's payment options view model (SDK not served): quickOptions the payer's saved
 * cards, otherOptions the other options, siSummary the standing-instruction summary (none here); loadFragment(fragment,
 * tag) asks the checkout screen for the next screen, and openOption picks the screen of a listed option.
 */
package com.payu.ui.viewmodel;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentState;
import com.payu.base.models.PaymentType;
import com.payu.base.models.SavedCardOption;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.models.PaymentOptionsModel;
import com.payu.ui.view.fragments.AddCardFragment;
import com.payu.ui.view.fragments.NetBankingFragment;
import com.payu.ui.view.fragments.SavedCardsFragment;

import java.util.ArrayList;

public class PaymentOptionsViewModel extends ViewModel {
    public final MutableLiveData<PaymentOptionsModel> quickOptions = new MutableLiveData<>();
    public final MutableLiveData<ArrayList> otherOptions = new MutableLiveData<>();
    /** Whether a CVV was typed, and whether it has the card's length (CardExpiryTextWatcher index 1). */
    public final MutableLiveData<Boolean> H = new MutableLiveData<>();
    public final MutableLiveData<Boolean> E = new MutableLiveData<>();
    public final MutableLiveData<String> siSummary = new MutableLiveData<>();
    public ActivityViewModel activityViewModel;

    public PaymentOptionsViewModel() {
        BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
        if (apiLayer != null) {
            quickOptions.setValue(new PaymentOptionsModel(new ArrayList<>(apiLayer.getSavedCards()), false));
            otherOptions.setValue(apiLayer.getOtherOptions());
        }
    }

    public void loadFragment(Fragment fragment, String tag) {
        if (activityViewModel != null) {
            activityViewModel.loadFragment(fragment, tag);
        }
    }

    /** A tapped option: a saved card opens the saved cards, the card option the card form, EMI the eligibility
     * card form, and net banking, wallets and UPI their list. */
    public void openOption(PaymentOption option) {
        BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
        Bundle args = new Bundle();
        Fragment fragment;
        if (option instanceof SavedCardOption) {
            fragment = new SavedCardsFragment();
            args.putParcelableArrayList("PayUSavedCards", apiLayer.getSavedCards());
        } else if (option.getPaymentType() == PaymentType.CARD) {
            fragment = new AddCardFragment();
        } else if (option.getPaymentType() == PaymentType.EMI) {
            fragment = new AddCardFragment();
            args.putParcelableArrayList("emiList", apiLayer.getEmiOptions());
            args.putSerializable("paymentState", PaymentState.MOBILE_ELIGIBILITY);
        } else {
            fragment = new NetBankingFragment();
            args.putParcelableArrayList("allBanksList", apiLayer.getOptionsOf(option.getPaymentType()));
            args.putSerializable("paymentType", option.getPaymentType());
        }
        fragment.setArguments(args);
        loadFragment(fragment, fragment.getClass().getSimpleName());
    }
}
