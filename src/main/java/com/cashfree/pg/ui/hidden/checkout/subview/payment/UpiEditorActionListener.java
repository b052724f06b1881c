/*
 * Turns the keyboard's Done action in the UPI ID field into a pay attempt. A well-formed ID fires
 * the holder's shared click handler as if the pay button were tapped, and anything else shows an
 * error on the field.
 */
package com.cashfree.pg.ui.hidden.checkout.subview.payment;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.regex.Pattern;

public final class UpiEditorActionListener implements TextView.OnEditorActionListener {

    public final UpiViewHolder host;

    public UpiEditorActionListener(UpiViewHolder host) {
        this.host = host;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other IME actions return false so the system's default handling still runs.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }

        // invoke pay button click handler
        String textContent = host.vpaField.getText().toString();
        // Pattern.matches needs the whole text to match: "ab@okbank" passes, but "a@okbank"
        // (one-character prefix) and "ab@x" (one-character suffix) fail.
        if (!com.bumptech.glide.c.n(textContent) && Pattern.matches("([\\w.-]{2,64}/*[@][\\w]{2,64})", textContent)) {
            host.clickHandler.onClick(host.payButton);
        } else {
            host.vpaLayout.setError("Please enter a valid upi id.");
            host.vpaLayout.setErrorEnabled(true);
        }

        return true;
    }
}
