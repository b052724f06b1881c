/*
 * Text watcher shared by three card fields, chosen by index as CardPaymentMode wires it: 0 for the
 * card number, 1 for the CVV and any other value for the holder name. Each keystroke clears that
 * field's error in onTextChanged, and afterTextChanged then re-runs CardPaymentMode.validateForm.
 * For the card number it first regroups the digits, picks a card brand icon and may rewrite the
 * text, which calls this watcher again.
 */
package com.cashfree.pg.ui.hidden.checkout.subview.payment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cashfree.pg.ui.hidden.utils.CardType;
import com.cashfree.pg.ui.hidden.utils.CardUtils;
import com.cashfree.pg.ui.hidden.utils.FormattedInput;
import com.google.android.material.textfield.TextInputEditText;

public final class CardInputTextWatcher implements TextWatcher
{
    public final int index;
    public final CardPaymentMode cardMode;

    public CardInputTextWatcher(CardPaymentMode cardPaymentMode, int index) {
        this.index = index;
        this.cardMode = cardPaymentMode;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.index) {
            case 0: {
                String cardNumber = editable.toString();
                int cursorPosition = this.cardMode.cardNumberInput.getSelectionStart();
                FormattedInput formattedCardData;
                // When this check on the raw text is true, the text is left as typed and marked
                // unchanged; otherwise it is regrouped.
                if (com.bumptech.glide.c.n(cardNumber)) {
                    formattedCardData = new FormattedInput(cardNumber.length(), cardNumber, cardNumber, false);
                } else {
                    // Group the digits in blocks of four separated by spaces
                    String digits = cardNumber.replaceAll("\\s", "");
                    StringBuilder builder = new StringBuilder();
                    int length = digits.length();
                    // Digits past the sixteenth are dropped, e.g. "41111111" becomes "4111 1111"
                    // and 17 digits become four blocks of four.
                    builder.append(digits.substring(0, Math.min(4, length)));
                    if (length > 4) {
                        builder.append(" ");
                        builder.append(digits.substring(4, Math.min(8, length)));
                    }
                    if (length > 8) {
                        builder.append(" ");
                        builder.append(digits.substring(8, Math.min(12, length)));
                    }
                    if (length > 12) {
                        builder.append(" ");
                        builder.append(digits.substring(12, Math.min(16, length)));
                    }
                    String formatted = builder.toString();
                    // A cursor at the end of the raw text moves to the end of the grouped text,
                    // e.g. "411111111" with cursor 9 becomes "4111 1111 1" with cursor 11; a
                    // cursor elsewhere keeps its raw offset.
                    int selection = cursorPosition == cardNumber.length() ? formatted.length() : cursorPosition;
                    // changed is true only when grouping altered the text, so text already in
                    // blocks of four is not written back.
                    formattedCardData = new FormattedInput(selection, formatted, cardNumber, !formatted.equals(cardNumber));
                }

                String escapedCardNumber = editable.toString().replaceAll("\\s", "");
                CardType cardType = CardType.UNKNOWN;
                // The first type in CardUtils.cardTypes whose pattern matches the whole spaceless
                // number wins, so list order settles overlaps; no match leaves UNKNOWN.
                for (CardType type : CardUtils.cardTypes) {
                    if (type.getPattern().matcher(escapedCardNumber).matches()) {
                        cardType = type;
                        break;
                    }
                }

                // The icon is hidden when the chosen type has no front image.
                if (cardType.getFrontResource() == null)
                    this.cardMode.cardTypeIcon.setVisibility(View.GONE);
                else {
                    this.cardMode.cardTypeIcon.setImageResource(cardType.getFrontResource());
                    this.cardMode.cardTypeIcon.setVisibility(View.VISIBLE);
                }

                // Writing the grouped text fires this watcher again. On that pass the text already
                // matches its grouping, so validation runs then rather than on the unformatted
                // text here.
                if (formattedCardData.changed) {
                    TextInputEditText cardNumberInput = this.cardMode.cardNumberInput;
                    cardNumberInput.setText((String) formattedCardData.formatted);
                    cardNumberInput.setSelection(formattedCardData.selection);
                } else
                    CardPaymentMode.validateForm(this.cardMode);
                break;
            }
            case 1:
                CardPaymentMode.validateForm(this.cardMode);
                break;

            default:
                CardPaymentMode.validateForm(this.cardMode);
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.index) {
            case 0:
                this.cardMode.cardNumberLayout.setErrorEnabled(false);
                break;
            case 1:
                this.cardMode.cvvLayout.setErrorEnabled(false);
                break;
            default:
                this.cardMode.cardHolderLayout.setErrorEnabled(false);
                break;
        }
    }
}
