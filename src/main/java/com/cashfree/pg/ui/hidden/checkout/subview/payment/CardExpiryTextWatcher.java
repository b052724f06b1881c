/*
 * Text watcher with two unrelated behaviours, chosen by which constructor built it. Index 0 keeps
 * the card expiry field in MM/YY shape: beforeTextChanged saves the old text into a shared
 * one-element array, afterTextChanged compares lengths to insert the slash, and onTextChanged
 * clears the expiry error. Index 1 compares typed CVV text with a required length and posts the
 * result to a view model.
 */
package com.cashfree.pg.ui.hidden.checkout.subview.payment;

import android.text.Editable;
import android.text.TextWatcher;

public final class CardExpiryTextWatcher implements TextWatcher
{
    public final int index;
    /**
     * The roles of source and target depend on index: for 0 they hold the saved-text array and the
     * card form, for 1 the activity and the required length.
     */
    public final Object source;
    public final Object target;

    public CardExpiryTextWatcher(CardPaymentMode cardPaymentMode, String[] previousText) {
        this.index = 0;
        this.target = cardPaymentMode;
        this.source = previousText;
    }

    public CardExpiryTextWatcher(com.payu.ui.view.activities.e activity, Integer length) {
        this.index = 1;
        this.source = activity;
        this.target = length;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Object target = this.target;
        Object source = this.source;
        switch (this.index) {
            case 0:
                // Inserts the slash only when the text just grew to two characters, e.g. "1" to
                // "12" becomes "12/" with the cursor at 3. Deleting from "12/" to "12" shrinks the
                // text, so the slash is not re-added and backspace works. The setText call runs
                // this watcher again with "12/", which then reaches validateForm.
                if (((String[]) source)[0].length() < editable.length() && editable.length() == 2) {
                    ((CardPaymentMode) target).expiryInput.setText(new StringBuilder(String.valueOf(editable)).append("/").toString());
                    ((CardPaymentMode) target).expiryInput.setSelection(3);
                } else
                    CardPaymentMode.validateForm((CardPaymentMode) target);
                break;
            default:
                // Nothing is posted when the view model reached through the activity is null.
                com.payu.ui.viewmodel.PaymentOptionsViewModel activityViewModel = ((com.payu.ui.view.activities.e) source).b.a_2;
                if (activityViewModel != null) {
                    String paymentMethodCvvText = editable.toString();
                    int paymentMethodCvvTextLength = ((Integer) target).intValue();
                    Boolean bool = Boolean.TRUE;
                    activityViewModel.H.setValue(bool);
                    // E becomes true only on an exact length match, so shorter and longer input
                    // both give false.
                    if (paymentMethodCvvText.length() != paymentMethodCvvTextLength)
                        activityViewModel.E.setValue(Boolean.FALSE);
                    else
                        activityViewModel.E.setValue(bool);
                }
                break;

        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.index) {
            case 0:
                ((String[]) this.source)[0] = charSequence.toString();
                break;

        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.index) {
            case 0:
                ((CardPaymentMode) this.target).expiryLayout.setErrorEnabled(false);
                break;

        }
    }

}
