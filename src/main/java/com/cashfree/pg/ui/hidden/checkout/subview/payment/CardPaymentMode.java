/*
 * Builds and runs the card payment form inside a checkout list. The constructor inflates the card
 * layout into the given parent, themes it from CFTheme and attaches the focus, text and click
 * listeners that drive it. Each edit leads to validateForm, which rebuilds cardData and enables
 * the pay button only when every field passes; the pay click then reads cardData. Focus changes
 * call showErrors to flag earlier fields, collapsing calls reset, and g() and h() report and set
 * the expanded state.
 */
package com.cashfree.pg.ui.hidden.checkout.subview.payment;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.ViewCompat;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.ui.LayoutIds;
import com.cashfree.pg.ui.ViewIds;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.network.response.models.config.AppearanceConfig;
import com.cashfree.pg.ui.hidden.utils.CardUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class CardPaymentMode extends androidx.appcompat.graphics.drawable.e {

    /**
     * Cast to CashfreeNativeCheckoutActivity whenever the form opens, shuts or pays, so it must be
     * that activity.
     */
    public final PaymentModeHost host;

    public final LinearLayoutCompat cardBody;

    public final com.bumptech.glide.load.engine.t arrowAnimator;

    public final ImageView cardTypeIcon;

    public final TextInputLayout cardHolderLayout;
    public final TextInputEditText cardHolderInput;
    public final TextInputLayout cardNumberLayout;
    public final TextInputEditText cardNumberInput;
    public final TextInputLayout expiryLayout;
    public final TextInputEditText expiryInput;
    public final TextInputLayout cvvLayout;
    public final TextInputEditText cvvInput;

    public final MaterialButton payButton;

    /**
     * Null until validateForm or reset first runs; validateForm replaces it on every call and
     * fills it only when the whole form is valid.
     */
    public androidx.compose.ui.node.g cardData;

    /**
     * Tracks whether cardBody is shown; h() and the header click set it together with the
     * visibility.
     */
    public boolean expanded = false;

    public CardPaymentMode(
            LinearLayoutCompat parent,
            AppearanceConfig appearanceConfig,
            CFTheme cfTheme,
            PaymentModeHost host
    ) {
        super(3);

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflating with a parent attaches the layout to it and returns the parent, so the ids
        // below are looked up through the parent.
        View view = inflater.inflate(LayoutIds.cf_item_payment_mode_card, parent);

        this.host=host;

        RelativeLayout cardLayout = view.findViewById(ViewIds.rl_card_payment_mode);
        cardBody = view.findViewById(ViewIds.ll_card_body);
        LinearLayoutCompat cardIconBackground = view.findViewById(ViewIds.view_card_ic);
        AppCompatImageView bankImage = view.findViewById(ViewIds.iv_card_ic);
        TextView cardLabel = view.findViewById(ViewIds.tv_card);
        AppCompatImageView arrow = view.findViewById(ViewIds.iv_card_arrow);
        arrowAnimator = new com.bumptech.glide.load.engine.t(arrow,cfTheme);

        cardHolderLayout = view.findViewById(ViewIds.til_card_holder);
        cardHolderInput = view.findViewById(ViewIds.tie_card_holder);
        cardNumberLayout = view.findViewById(ViewIds.til_card_number);
        cardNumberInput = view.findViewById(ViewIds.tie_card_number);
        cardTypeIcon = view.findViewById(ViewIds.iv_card_type);
        expiryLayout = view.findViewById(ViewIds.til_card_date);
        expiryInput = view.findViewById(ViewIds.tie_card_date);
        cvvLayout = view.findViewById(ViewIds.til_card_cvv);
        cvvInput = view.findViewById(ViewIds.tie_card_cvv);

        payButton = view.findViewById(ViewIds.btn_card);

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
        // theme colour makes construction fail.
        String primaryColor = cfTheme.getNavigationBarBackgroundColor();
        String secondaryColor = cfTheme.getPrimaryTextColor();

        // Hints use the primary colour while a field is enabled and gray while it is disabled; the
        // first matching state in this order wins.
        int[][] states = new int[][] {
                new int[] {android.R.attr.state_enabled},
                new int[] {-android.R.attr.state_enabled},
        };

        int[] colors = new int[] {
                Color.parseColor(primaryColor),
                Color.GRAY,
        };

        ColorStateList colorList = new ColorStateList(states, colors);

        com.bumptech.glide.d.j(payButton, appearanceConfig, cfTheme);

        ViewCompat.setBackgroundTintList(cardIconBackground, ColorStateList.valueOf(Color.parseColor(primaryColor)));
        bankImage.setSupportImageTintList(ColorStateList.valueOf(Color.parseColor(primaryColor)));
        cardHolderLayout.setBoxStrokeColor(Color.parseColor(primaryColor));
        cardHolderLayout.setHintTextColor(colorList);
        cardNumberLayout.setBoxStrokeColor(Color.parseColor(primaryColor));
        cardNumberLayout.setHintTextColor(colorList);
        expiryLayout.setBoxStrokeColor(Color.parseColor(primaryColor));
        expiryLayout.setHintTextColor(colorList);
        cvvLayout.setBoxStrokeColor(Color.parseColor(primaryColor));
        cvvLayout.setHintTextColor(colorList);

        cardLabel.setTextColor(Color.parseColor(secondaryColor));

        // The form starts invalid: pay is disabled, no brand icon shows and no errors appear until
        // the user types or moves focus.
        payButton.setEnabled(false);

        cardTypeIcon.setVisibility(View.GONE);

        cardHolderLayout.setErrorEnabled(false);
        cardNumberLayout.setErrorEnabled(false);
        expiryLayout.setErrorEnabled(false);
        cvvLayout.setErrorEnabled(false);

        // Focus indices 0, 1 and 2 map to showErrors(2), (3) and (4), so focusing a field flags
        // only the fields before it.
        cardNumberInput.setOnFocusChangeListener(new CardFocusChangeListener(this,0));
        expiryInput.setOnFocusChangeListener(new CardFocusChangeListener(this,1));
        cvvInput.setOnFocusChangeListener(new CardFocusChangeListener(this,2));

        // The watcher index picks which layout's error is cleared: 2 for the holder, 0 for the
        // number and 1 for the CVV.
        cardHolderInput.addTextChangedListener(new CardInputTextWatcher(this,2));
        cardNumberInput.addTextChangedListener( new CardInputTextWatcher(this, 0));

        // Add a TextChanged listener to automatically add "/" in expiry as user types
        final String[] previousText = new String[1];
        // The one-element array is shared with the watcher so beforeTextChanged can save the old
        // text for afterTextChanged to compare.
        expiryInput.addTextChangedListener(new CardExpiryTextWatcher(this, previousText));

        cvvInput.addTextChangedListener(new CardInputTextWatcher(this, 1));

        // Action 0 pays with cardData; action 1 on the header opens or shuts the form.
        payButton.setOnClickListener(new CardActionClickListener(this,0));
        cardLayout.setOnClickListener(new CardActionClickListener(this,1));
    }

    @Override
    public boolean g() {
        return expanded;
    }

    @Override
    public void h() {
        // Opens the form without clearing it, the same steps as the header click's expand branch,
        // and tells the host the card mode is open.
        cardBody.setVisibility(View.VISIBLE);
        expanded = true;
        arrowAnimator.n();

        ((CashfreeNativeCheckoutActivity) host).onPaymentModeExpanded(PaymentMode.CARD);
    }

    /**
     * Checks the fields in order and stops at the first failure, leaving cardData empty and pay
     * disabled. The holder needs at least 3 non-blank characters, the number at least 16
     * characters once spaces are removed, the expiry exactly 5 characters that
     * CardUtils.isValidExpiry accepts, and the CVV at least 3 characters after trimming.
     */
    public static void validateForm(CardPaymentMode cardPaymentMode) {
        // A fresh object on every call drops values stored by an earlier valid pass, so a form
        // edited from valid back to invalid leaves no old card to pay with.
        cardPaymentMode.cardData = new androidx.compose.ui.node.g();
        cardPaymentMode.payButton.setEnabled(false);

        if (cardPaymentMode.cardHolderInput.getText() == null || cardPaymentMode.cardHolderInput.getText().toString().trim().length() < 3)
            return;

        if (cardPaymentMode.cardNumberInput.getText() == null) return;

        String escapedCardNumber = cardPaymentMode.cardNumberInput.getText().toString();
        escapedCardNumber = !com.bumptech.glide.c.n(escapedCardNumber) ? escapedCardNumber.replaceAll("\\s", "") : escapedCardNumber;

        // Only a lower bound is checked here; the number watcher's grouping keeps at most 16
        // digits.
        if (escapedCardNumber.length() < 16) return;
        if (cardPaymentMode.expiryInput.getText() == null) return;

        String expiry = cardPaymentMode.expiryInput.getText().toString();

        if (expiry.length() != 5 || !CardUtils.isValidExpiry(expiry)) return;

        if (cardPaymentMode.cvvInput.getText() ==null || cardPaymentMode.cvvInput.getText().toString().trim().length() < 3)
            return;

        cardPaymentMode.cardData.b = cardPaymentMode.cardHolderInput.getText().toString();
        cardPaymentMode.cardData.c = escapedCardNumber;
        // For example "08/27" stores month "08" and year "27".
        String[] expiryArray = cardPaymentMode.expiryInput.getText().toString().split("/");
        cardPaymentMode.cardData.d = expiryArray[0];
        cardPaymentMode.cardData.e = expiryArray[1];
        // Holder name and CVV are stored as typed; only the length checks trim them.
        cardPaymentMode.cardData.f = cardPaymentMode.cvvInput.getText().toString();

        cardPaymentMode.payButton.setEnabled(true);
    }

    public final void reset() {
        // Clearing each field also fires its watcher, which re-runs validateForm and clears that
        // field's error; pay is disabled again at the end in any case.
        cardData = new androidx.compose.ui.node.g();
        cardHolderInput.setText("");
        cardHolderLayout.setErrorEnabled(false);
        cardNumberInput.setText("");
        cardNumberLayout.setErrorEnabled(false);
        expiryInput.setText("");
        expiryLayout.setErrorEnabled(false);
        cvvInput.setText("");
        cvvLayout.setErrorEnabled(false);
        payButton.setEnabled(false);
    }

    /**
     * Walks the holder, number and expiry fields in that order and stops at the field matching
     * errorId: 1 flags nothing, 2 only the holder, 3 the holder and number, and any other value
     * all three. Errors are only set here; the watchers' onTextChanged and reset clear them. The
     * CVV is never checked.
     */
    public final void showErrors(int errorId) {

        if (errorId != 1) {
            if (cardHolderInput.getText() == null || cardHolderInput.getText().toString().trim().length() < 3) {
                cardHolderLayout.setError("Enter card holder's name.");
                cardHolderLayout.setErrorEnabled(true);
            }
        } else
            return;

        if (errorId != 2) {
            if (cardNumberInput.getText() == null) {
                cardNumberLayout.setError("Enter a valid card number.");
                cardNumberLayout.setErrorEnabled(true);
            } else {
                String escapedCardNumber = cardNumberInput.getText().toString();
                escapedCardNumber = !com.bumptech.glide.c.n(escapedCardNumber) ? escapedCardNumber.replaceAll("\\s", "") : escapedCardNumber;

                // Uses the same 16-digit floor as validateForm, so the error agrees with the pay
                // button.
                if (escapedCardNumber.length() < 16) {
                    cardNumberLayout.setError("Enter a valid card number.");
                    cardNumberLayout.setErrorEnabled(true);
                }
            }
        } else
            return;

        if (errorId != 3) {
            if (expiryInput.getText() == null) {

                expiryLayout.setError("Expiry in MM/YY.");
                expiryLayout.setErrorEnabled(true);
            } else {

                String expiry = expiryInput.getText().toString();

                // A wrong length gets the format message; a 5-character date that
                // CardUtils.isValidExpiry rejects gets the validity message.
                if(expiry.length() != 5){

                    expiryLayout.setError("Expiry in MM/YY.");
                    expiryLayout.setErrorEnabled(true);
                }else if(!CardUtils.isValidExpiry(expiry)){

                    expiryLayout.setError("Enter valid date in MM/YY.");
                    expiryLayout.setErrorEnabled(true);
                }
            }

        }
    }
}
