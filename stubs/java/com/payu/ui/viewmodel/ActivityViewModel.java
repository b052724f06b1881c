/*
 * Stand-in for the PayU checkout UI's ActivityViewModel (SDK not served): the checkout screen's state that its
 * fragments share. A fragment asks for the next screen with loadFragment(fragment, tag) or by posting a
 * FragmentNavigationEvent to navigationEvent (also named loadFragment); the checkout screen shows it.
 */
package com.payu.ui.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.payu.ui.model.models.FragmentNavigationEvent;

public class ActivityViewModel extends ViewModel {
    public final MutableLiveData<FragmentNavigationEvent> navigationEvent = new MutableLiveData<>();
    public final MutableLiveData<FragmentNavigationEvent> loadFragment = navigationEvent;
    public final MutableLiveData<Boolean> savedOptionsUnlocked = new MutableLiveData<>();
    // The charges the screen on show adds to the amount, and the amount an EMI plan makes.
    public Double additionalCharge;
    public Double gst;
    public Double amount;

    public void loadFragment(Fragment fragment, String tag) {
        FragmentNavigationEvent event = new FragmentNavigationEvent();
        event.fragment = fragment;
        event.tag = tag;
        navigationEvent.setValue(event);
    }

    public void setLoadingVisibility(Double additionalCharge, Double gst, Boolean loading) {
        this.additionalCharge = additionalCharge;
        this.gst = gst;
    }

    public void updateCharges(Double additionalCharge, Double gst, boolean isSI) {
        this.additionalCharge = additionalCharge;
        this.gst = gst;
    }

    public void setAmount(Double defaultAmount, Double amount, Boolean emi) {
        this.amount = amount != null ? amount : defaultAmount;
    }
}
