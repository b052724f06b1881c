/*
 * Stand-in for the PayU checkout UI's EmiCardViewModel (SDK not served): the card form of an EMI plan, whose tenure is
 * picked in a sheet. Each LiveData is named as the card screen binds it; the comment gives what the screen does with
 * it.
 */
package com.payu.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.payu.base.models.EMIOption;

import java.util.ArrayList;
import java.util.Map;

public class EmiCardViewModel extends AddCardViewModel {
    public final MutableLiveData<ArrayList> selectedTenure = new MutableLiveData<>(); // the tenures
    public final MutableLiveData<Integer> openPopupView = new MutableLiveData<>(); // a sheet opens
    public final MutableLiveData<Boolean> emiInstallmentText = new MutableLiveData<>(); // the sheet closes
    public final MutableLiveData<String> emiInterestText = new MutableLiveData<>(); // the installment text
    public final MutableLiveData<Boolean> emiBankImage = new MutableLiveData<>(); // the interest shows
    public final MutableLiveData<String> emiFooterName = new MutableLiveData<>(); // the interest text
    public final MutableLiveData<Boolean> emiFooterVisible = new MutableLiveData<>(); // the installment highlights
    public final MutableLiveData<Boolean> isOpenBottomSheet = new MutableLiveData<>(); // the keyboard hides

    public final ArrayList<EMIOption> emiOptionList;

    @SuppressWarnings("unchecked")
    public EmiCardViewModel(@NonNull Application application, Map<String, Object> params) {
        super(application, params);
        ArrayList<EMIOption> options = (ArrayList<EMIOption>) params.get("emiList");
        emiOptionList = options != null ? options : new ArrayList<>();
    }
}
