/*
 * Flags errors on the card fields before a field when that field gains focus. Index 0 (card
 * number) passes 2, index 1 (expiry) passes 3 and any other index (CVV) passes 4 to
 * CardPaymentMode.showErrors. Losing focus does nothing.
 */
package com.cashfree.pg.ui.hidden.checkout.subview.payment;

import android.view.View;

public final class CardFocusChangeListener implements View.OnFocusChangeListener
{
    public final int index;
    public final CardPaymentMode cardMode;

    public CardFocusChangeListener(CardPaymentMode cardPaymentMode, int index) {
        this.index = index;
        this.cardMode = cardPaymentMode;
    }

    @Override
    public final void onFocusChange(View view, boolean gainFocus) {
        switch (this.index) {
            case 0:
                if (gainFocus) {
                    // showErrors(2) checks only the holder name.
                    this.cardMode.showErrors(2);
                    break;
                }
                break;
            case 1:
                if (gainFocus) {
                    this.cardMode.showErrors(3);
                    break;
                }
                break;
            default:
                if (gainFocus) {
                    this.cardMode.showErrors(4);
                    break;
                }
                break;
        }
    }
}
