package com.cashfree.pg.ui.hidden.checkout.subview.payment;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Index 0 inserts the slash in the card expiry.
 */
public final class CardExpiryTextWatcher implements TextWatcher
{
    public final int index;
    public final Object source;
    public final Object target;

    public CardExpiryTextWatcher(CardPaymentMode cardPaymentMode, String[] previousText) {
        this.index = 0;
        this.target = cardPaymentMode;
        this.source = previousText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Object target = this.target;
        Object source = this.source;
        switch (this.index) {
            case 0:
                // This fires only when the text grows to two characters: "0" to "08" becomes "08/"
                // with the cursor after the slash. Deleting from "08/" to "08" shrinks the text,
                // so backspace is not undone. The setText pass then falls through to validateForm.
                if (((String[]) source)[0].length() < editable.length() && editable.length() == 2) {
                    ((CardPaymentMode) target).expiryInput.setText(new StringBuilder(String.valueOf(editable)).append("/").toString());
                    ((CardPaymentMode) target).expiryInput.setSelection(3);
                } else
                    CardPaymentMode.validateForm((CardPaymentMode) target);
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
