/*
 * Stand-in for the PayU checkout UI's CardPaymentViewModel (SDK not served): the payer's bank account form (account
 * number of 9 to 18 digits, holder, IFSC, account type, verification mode); Pay is enabled once all are valid. Each
 * LiveData is named as the form binds it; the comment gives what the form does with it. accountDetailsChanged and
 * openBottomSheet are the sheet-closing LiveData under other names.
 */
package com.payu.ui.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.payu.base.models.PaymentFlowState;
import com.payu.base.models.PaymentModel;
import com.payu.base.models.PaymentOption;
import com.utility.bill.pay.R;

import java.util.Map;

public class CardPaymentViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> payButtonEnabled = new MutableLiveData<>(); // the consent text shows
    public final MutableLiveData<Boolean> accountNumberBackground = new MutableLiveData<>(); // too-short error
    public final MutableLiveData<Integer> accountHolderNameBackground = new MutableLiveData<>(); // holder background
    public final MutableLiveData<Integer> ifscBackground = new MutableLiveData<>(); // IFSC background
    public final MutableLiveData<Integer> accountTypeBackground = new MutableLiveData<>(); // account type background
    public final MutableLiveData<Integer> verificationModeBackground = new MutableLiveData<>(); // mode background
    public final MutableLiveData<Boolean> ifscProgressVisible = new MutableLiveData<>(); // the look-up runs
    public final MutableLiveData<String> ifscError = new MutableLiveData<>(); // the IFSC error
    public final MutableLiveData<String> ifscDetails = new MutableLiveData<>(); // the branch found
    public final MutableLiveData<String> bankImage = new MutableLiveData<>(); // the account number label
    public final MutableLiveData<String> accountNumberLabel = new MutableLiveData<>(); // the summary
    public final MutableLiveData<String> accountNumberError = new MutableLiveData<>(); // the mode field's text
    public final MutableLiveData<Bitmap> consentText = new MutableLiveData<>(); // the bank's logo
    public final MutableLiveData<Boolean> siSummaryTitle = new MutableLiveData<>(); // the mode row shows
    public final MutableLiveData<Boolean> softKeyboardVisible = new MutableLiveData<>(); // keyboard shows or hides
    public final MutableLiveData<Integer> verificationModeVisible = new MutableLiveData<>(); // account no. background
    public final MutableLiveData<Integer> verificationModeSheetLayout = new MutableLiveData<>(); // the mode sheet
    public final MutableLiveData<Integer> accountTypeSheetLayout = new MutableLiveData<>(); // the account type sheet
    public final MutableLiveData<Boolean> selectedAccountType = new MutableLiveData<>(); // Pay is enabled
    public final MutableLiveData<Boolean> selectedVerificationMode = new MutableLiveData<>(); // the sheet closes

    public final MutableLiveData<Boolean> accountDetailsChanged = selectedVerificationMode;
    public final MutableLiveData<Boolean> openBottomSheet = selectedVerificationMode;

    public final Application application;
    public final PaymentOption paymentOption;
    public final PaymentFlowState paymentFlowState;
    public String ifscCode;
    public String verificationMode = "";
    public boolean isIfscValid;
    public boolean isAccountHolderNameValid;
    public boolean isAccountTypeValid;
    public boolean isAccountNumberValid;

    public CardPaymentViewModel(@NonNull Application application, Map<String, Object> params) {
        super(application);
        this.application = application;
        PaymentModel model = (PaymentModel) params.get("paymentModel");
        paymentOption = model != null ? model.getPaymentOption() : null;
        paymentFlowState = model != null ? model.getPaymentFlowState() : null;
        bankImage.setValue(application.getString(R.string.payu_account_number));
        siSummaryTitle.setValue(true);
        selectedAccountType.setValue(false);
    }

    public void validateAccountNumber(String accountNumber, boolean hasFocus) {
        String number = accountNumber == null ? "" : accountNumber.trim();
        isAccountNumberValid = number.matches("[0-9]{9,18}");
        accountNumberBackground.setValue(!hasFocus && !number.isEmpty() && !isAccountNumberValid);
        verificationModeVisible.setValue(hasFocus ? R.drawable.payu_rounded_corner_image_for_edittext_highlighted
                : isAccountNumberValid || number.isEmpty() ? R.drawable.payu_rounded_corner_image_for_edittext
                : R.drawable.payu_rounded_corner_image_red);
    }

    public void validateForm() {
        selectedAccountType.setValue(isAccountNumberValid && isAccountHolderNameValid && isIfscValid
                && isAccountTypeValid && !verificationMode.isEmpty());
    }

    /** The IFSC look-up answered; with nothing found no branch shows and the code stands on its form. */
    public void onIfscDetails(String branch) {
        ifscProgressVisible.setValue(false);
        isIfscValid = true;
        if (branch != null) {
            ifscDetails.setValue(branch);
        }
        validateForm();
    }

    public void selectPaymentType(String mode) {
        verificationMode = mode;
        accountNumberError.setValue(application.getString(
                "NET_BANKING".equals(mode) ? R.string.payu_net_banking : R.string.payu_debit_card));
        selectedVerificationMode.setValue(true);
        validateForm();
    }

    public void setAccountNumberFocused(boolean focused) {
        verificationModeVisible.setValue(focused ? R.drawable.payu_rounded_corner_image_for_edittext_highlighted
                : R.drawable.payu_rounded_corner_image_for_edittext);
    }

    public void setAccountTypeFocused(boolean focused) {
        accountTypeBackground.setValue(focused ? R.drawable.payu_rounded_corner_image_for_edittext_highlighted
                : R.drawable.payu_rounded_corner_image_for_edittext);
    }

    public void setVerificationModeFocused(boolean focused) {
        verificationModeBackground.setValue(focused ? R.drawable.payu_rounded_corner_image_for_edittext_highlighted
                : R.drawable.payu_rounded_corner_image_for_edittext);
    }
}
