/*
 * Stand-in for the PayU checkout UI's CardEligibilityViewModel (SDK not served): the EMI card form that first asks
 * PayU whether the payer (by mobile number) may take the lender's EMI, with the lender's own card number. The
 * eligibility look-up answers nothing found, so the form says the payer is not eligible. Each LiveData is named as
 * the card screen binds it; the comment gives what the screen does with it.
 */
package com.payu.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.payu.base.models.EMIOption;

import java.util.ArrayList;
import java.util.Map;

public class CardEligibilityViewModel extends AddCardViewModel {
    public final MutableLiveData<Boolean> mobileNumberVisible = new MutableLiveData<>(); // the mobile row shows
    public final MutableLiveData<Boolean> cardNumberLabelText = new MutableLiveData<>(); // expiry and CVV hide
    public final MutableLiveData<String> verifyErrorText = new MutableLiveData<>(); // the mobile label
    public final MutableLiveData<Boolean> verifyErrorVisible = new MutableLiveData<>(); // the save switch hides
    public final MutableLiveData<String> isMobileNumberError = new MutableLiveData<>(); // the mobile's error
    public final MutableLiveData<Integer> rlMobileNumberBackground = new MutableLiveData<>(); // mobile background
    public final MutableLiveData<Boolean> cartData = new MutableLiveData<>(); // the card number is disabled
    public final MutableLiveData<Boolean> cartEmiData = new MutableLiveData<>(); // the installment is disabled
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(); // the look-up runs
    public final MutableLiveData<String> cardIssuer = new MutableLiveData<>(); // the form's title
    public final MutableLiveData<Boolean> eligibilityIcon = new MutableLiveData<>(); // the tenure resets
    public final MutableLiveData<Boolean> selectEmiText = new MutableLiveData<>(); // the lender's card takes focus
    public final MutableLiveData<String> eligibilityFooterVisible = new MutableLiveData<>(); // the eligibility answer
    public final MutableLiveData<Boolean> bajajCardVisible = new MutableLiveData<>(); // the lender's card shows

    public final ArrayList<EMIOption> emiOptionList;
    public String mobileNumberInput;
    public String bajajCardInput;
    public boolean isValidMobileNumber;

    @SuppressWarnings("unchecked")
    public CardEligibilityViewModel(@NonNull Application application, Map<String, Object> params) {
        super(application, params);
        ArrayList<EMIOption> options = (ArrayList<EMIOption>) params.get("emiList");
        emiOptionList = options != null ? options : new ArrayList<>();
        mobileNumberVisible.setValue(true);
        bajajCardVisible.setValue(true);
        cardNumberLabelText.setValue(true);
        verifyErrorVisible.setValue(true);
        cardIssuerLabel.setValue(application.getString(com.utility.bill.pay.R.string.payu_lender_card_number));
    }

    /** The eligibility look-up answered. */
    public void onEligibility(boolean eligible) {
        isLoading.setValue(false);
        eligibilityFooterVisible.setValue(eligible ? "" : "You are not eligible for this EMI");
        validateForm();
    }

    @Override
    protected void validateForm() {
        showAutoSuggest.setValue(false);
    }
}
