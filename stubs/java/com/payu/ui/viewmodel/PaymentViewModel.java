/*
 * Stand-in for the PayU checkout UI's PaymentViewModel (SDK not served): the wallet (phone number) or UPI ID form.
 * Verify checks the number (6-9 and nine digits) or the UPI ID (name@handle) by its form, and a verified one can be
 * paid with. Each LiveData is named as the wallet screen binds it; the comment gives what the screen does with it.
 */
package com.payu.ui.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;
import android.text.InputType;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.payu.base.models.PaymentFlowState;
import com.payu.base.models.PaymentModel;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentType;
import com.utility.bill.pay.R;

import java.util.Map;

public class PaymentViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> deleteMerchantVpa = new MutableLiveData<>(); // "Verify" shows
    public final MutableLiveData<Integer> vpaStatus = new MutableLiveData<>(); // the field's background
    public final MutableLiveData<Boolean> walletVerificationStatus = new MutableLiveData<>(); // phone hint picker
    public final MutableLiveData<String> userTokens = new MutableLiveData<>(); // the verification text
    public final MutableLiveData<Integer> savedUPI = new MutableLiveData<>(); // its colour
    public final MutableLiveData<Boolean> errorVisibility = new MutableLiveData<>(); // true hides the keyboard
    public final MutableLiveData<Boolean> deleteUPIStatus = new MutableLiveData<>(); // the verification text shows
    public final MutableLiveData<String> phoneNumber = new MutableLiveData<>(); // the field's text
    public final MutableLiveData<Integer> deleteMerchantUPIStatus = new MutableLiveData<>(); // the field's length
    public final MutableLiveData<String> walletPayStatus = new MutableLiveData<>(); // the wallet's name
    public final MutableLiveData<Boolean> favouriteStatus = new MutableLiveData<>(); // the consent text shows
    public final MutableLiveData<String> merchantVpaFavouritesStatus = new MutableLiveData<>(); // the summary
    public final MutableLiveData<Boolean> saveVpaStatus = new MutableLiveData<>(); // the verification text shakes
    public final MutableLiveData<String> amountHandler = new MutableLiveData<>(); // the footer's name
    public final MutableLiveData<String> deleteMerchantUsers = new MutableLiveData<>(); // the field's label
    public final MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>(); // the footer shows
    public final MutableLiveData<Bitmap> merchantUsers = new MutableLiveData<>(); // the wallet's logo
    public final MutableLiveData<Integer> nextStep = new MutableLiveData<>(); // the field's input type
    public final MutableLiveData<Boolean> emailStatus = new MutableLiveData<>(); // Pay is enabled
    public final MutableLiveData<Boolean> wallet = new MutableLiveData<>(); // "Verify" is enabled
    public final MutableLiveData<Boolean> output = new MutableLiveData<>(); // verifying
    public final MutableLiveData<Boolean> saveMerchantVpa = new MutableLiveData<>(); // the verified mark shows

    public final Application app;
    public final PaymentOption selectedPaymentOption;
    public final PaymentType paymentType;
    public final PaymentFlowState paymentFlowState;
    public boolean triedSBSU;
    public boolean phoneNumberField;
    public boolean hintShown;

    public PaymentViewModel(@NonNull Application application, Map<String, Object> params) {
        super(application);
        app = application;
        PaymentModel model = (PaymentModel) params.get("paymentModel");
        selectedPaymentOption = model != null ? model.getPaymentOption() : null;
        paymentFlowState = model != null ? model.getPaymentFlowState() : null;
        PaymentType type = selectedPaymentOption != null ? selectedPaymentOption.getPaymentType() : null;
        paymentType = type == PaymentType.VPA ? PaymentType.UPI : type;
        boolean upi = paymentType == PaymentType.UPI;
        walletPayStatus.setValue(upi ? "UPI" : selectedPaymentOption != null ? selectedPaymentOption.getBankName() : null);
        deleteMerchantUsers.setValue(upi ? "UPI ID" : "Phone number");
        nextStep.setValue(upi ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                : InputType.TYPE_CLASS_PHONE);
        deleteMerchantUPIStatus.setValue(upi ? 50 : 10);
        deleteMerchantVpa.setValue(true);
        wallet.setValue(false);
        emailStatus.setValue(false);
    }

    public void onPhoneFieldFocusChanged(Boolean hasFocus) {
        vpaStatus.setValue(Boolean.TRUE.equals(hasFocus) ? R.drawable.payu_rounded_corner_image_for_edittext_highlighted
                : R.drawable.payu_rounded_corner_image_for_edittext);
    }

    /** The payer changed the number or UPI ID: it has to be verified again. */
    public void onTextChanged(String text) {
        deleteUPIStatus.setValue(false);
        saveMerchantVpa.setValue(false);
        deleteMerchantVpa.setValue(true);
        wallet.setValue(text != null && !text.trim().isEmpty());
        emailStatus.setValue(false);
    }

    public void verifyPhoneNumber(String text) {
        String value = text == null ? "" : text.trim();
        boolean upi = paymentType == PaymentType.UPI;
        boolean valid = upi ? value.matches("[A-Za-z0-9._-]{2,256}@[A-Za-z]{2,64}") : value.matches("[6789][0-9]{9}");
        userTokens.setValue(valid ? "Verified" : upi ? "Invalid UPI ID" : "Invalid phone number");
        savedUPI.setValue(valid ? R.color.payu_color_0065ff : R.color.payu_color_de350b);
        deleteUPIStatus.setValue(true);
        saveMerchantVpa.setValue(valid);
        deleteMerchantVpa.setValue(!valid);
        if (!valid) {
            saveVpaStatus.setValue(true);
        }
        emailStatus.setValue(valid);
    }
}
