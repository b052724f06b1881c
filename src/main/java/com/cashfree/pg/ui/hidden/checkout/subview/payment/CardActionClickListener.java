/*
 * Handles the two clicks of the card payment form. Action 0 turns the form data saved by
 * CardPaymentMode.validateForm into a card payment and hands it to the checkout activity. Any
 * other action opens or shuts the form body. The host and the view model's payment callback are
 * both cast to CashfreeNativeCheckoutActivity, so each must be that activity or the click throws
 * ClassCastException.
 */
package com.cashfree.pg.ui.hidden.checkout.subview.payment;

import android.view.View;

import com.cashfree.pg.core.api.card.CFCard;
import com.cashfree.pg.core.api.card.CFCardPayment;
import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.checkout.PaymentOption;
import com.cashfree.pg.ui.hidden.viewModel.CheckoutViewModel;

public final class CardActionClickListener implements View.OnClickListener
{
    /**
     * Action 0 is the pay button and any other value is the header that opens or shuts the form;
     * CardPaymentMode wires them as 0 and 1.
     */
    public final int action;
    public final CardPaymentMode cardMode;

    public CardActionClickListener(CardPaymentMode cardPaymentMode, int action) {
        this.action = action;
        this.cardMode = cardPaymentMode;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CardPaymentMode cardMode = this.cardMode;
        switch (action) {
            case 0:
                // Only validateForm fills cardData, and it enables the pay button only after every
                // field passes, so these casts read the holder name, spaceless number, month, year
                // and CVV it stored.
                androidx.compose.ui.node.g cardData = cardMode.cardData;
                String name = (String) cardData.b;
                String number = (String) cardData.c;
                String month = (String) cardData.d;
                String year = (String) cardData.e;
                String cvv = (String) cardData.f;

                CashfreeNativeCheckoutActivity nativeCheckoutActivity = (CashfreeNativeCheckoutActivity) cardMode.host;
                CheckoutViewModel checkoutViewModel = nativeCheckoutActivity.checkoutViewModel;
                // getClass() throws NullPointerException here if the activity has no view model,
                // before any card object is built.
                checkoutViewModel.getClass();
                try {
                    CFCard card = new CFCard.CFCardBuilder()
                            .setCardHolderName(name)
                            .setCardNumber(number)
                            .setCardExpiryMonth(month)
                            .setCardExpiryYear(year)
                            .setCVV(cvv)
                            .build();

                    CFCardPayment cfCardPayment = new CFCardPayment.CFCardPaymentBuilder()
                            .setSession(checkoutViewModel.session)
                            .setCard(card)
                            .build();

                    PaymentOption paymentOption = new PaymentOption(PaymentMode.CARD);
                    ((CashfreeNativeCheckoutActivity) checkoutViewModel.paymentCallback).startPayment(cfCardPayment, paymentOption);
                } catch (CFInvalidArgumentException e) {
                    // If a builder rejects an argument, the stack trace is printed and no payment
                    // starts; the form stays as it was.
                    e.printStackTrace();
                }
                break;

            default:
                // Collapsing clears every field and error and disables the pay button before
                // hiding the body, so reopening shows an empty form.
                if (cardMode.expanded) {
                    cardMode.reset();

                    cardMode.cardBody.setVisibility(View.GONE);
                    cardMode.expanded = false;
                    cardMode.arrowAnimator.l();

                    ((CashfreeNativeCheckoutActivity) cardMode.host).onPaymentModeCollapsed();
                } else {
                    // Expanding keeps whatever was typed and runs the same steps as
                    // CardPaymentMode.h().
                    cardMode.cardBody.setVisibility(View.VISIBLE);
                    cardMode.expanded = true;
                    cardMode.arrowAnimator.n();

                    ((CashfreeNativeCheckoutActivity) cardMode.host).onPaymentModeExpanded(PaymentMode.CARD);
                }
                break;
        }
    }
}
