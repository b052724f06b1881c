/*
 * Handles the three kinds of click in the wallet section of a PaymentModeView, with the int fixed
 * at construction choosing the behaviour. Action 0 turns the clicked view's PaymentOption2 tag and
 * the phone input into a WALLET PaymentInitiationData and calls the checkout activity's
 * initiateWalletPayment. Action 1 clears the selected wallet and flips the section between open
 * and closed, updating host.expanded and telling the activity. Any other value marks the clicked
 * card as selected, copies its tag to the pay button and enables paying only when the phone text
 * is ten characters long. host.host must be a CashfreeNativeCheckoutActivity for the casts to
 * succeed.
 */
package com.cashfree.pg.ui.hidden.checkout.subview.payment;

import android.graphics.Color;
import android.view.View;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.checkout.PaymentInitiationData;
import com.cashfree.pg.ui.hidden.utils.WalletUrls;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class WalletClickListener implements View.OnClickListener {

    /**
     * 0 initiates a payment, 1 toggles the section and every other value selects an option card;
     * no range check applies.
     */
    public final int action;

    public final PaymentModeView host;

    public WalletClickListener(PaymentModeView host, int action) {
        this.action = action;
        this.host = host;
    }


    @Override
    public final void onClick(View view) {

        switch (action) {
            case 0:
                com.cashfree.pg.ui.hidden.network.response.models.config.PaymentOption2 paymentOption =
                        (com.cashfree.pg.ui.hidden.network.response.models.config.PaymentOption2) view.getTag();

                if (((TextInputEditText) host.input).getText() != null) {
                    String phoneNumber = ((TextInputEditText) host.input).getText().toString();
                    String url = WalletUrls.getUrlFromKey(paymentOption.code);

                    // The name here comes from displayName, while the URL is chosen by the option
                    // code through WalletUrls.
                    PaymentInitiationData paymentOption2 = new PaymentInitiationData(PaymentMode.WALLET);

                    paymentOption2.name = paymentOption.displayName;
                    paymentOption2.url = url;
                    paymentOption2.phoneNumber = phoneNumber;
                    paymentOption2.id = paymentOption.id;
                    paymentOption2.code = paymentOption.code;
                    // host.visible passes into the request unchanged.
                    paymentOption2.visible = host.visible;

                    ((CashfreeNativeCheckoutActivity) host.host).paymentInitiator.initiateWalletPayment(paymentOption2);

                } else {
                    ((TextInputLayout) host.inputLayout).setError("Please Enter a valid phone no.");

                    ((TextInputLayout) host.inputLayout).setErrorEnabled(true);
                }
                break;
            case 1:
                // Clearing first means each toggle, whether it opens or closes the section,
                // forgets the chosen wallet.
                host.selectWalletOption(null);
                // true collapses the section and reports a collapse; false expands it and reports
                // WALLET.
                if (host.expanded) {

                    host.bodyLayout.setVisibility(View.GONE);
                    host.expanded = false;

                    host.arrowAnimator.l();
                    ((CashfreeNativeCheckoutActivity) host.host).onPaymentModeCollapsed();

                } else {
                    host.bodyLayout.setVisibility(View.VISIBLE);
                    host.expanded = true;

                    host.arrowAnimator.n();
                    ((CashfreeNativeCheckoutActivity) host.host).onPaymentModeExpanded(PaymentMode.WALLET);

                }
                break;
            default:
                host.selectWalletOption((com.cashfree.pg.ui.hidden.network.response.models.config.PaymentOption2) view.getTag());
                MaterialCardView selectedCard2 = (MaterialCardView) view;
                // Color.parseColor throws IllegalArgumentException if the theme's navigation bar
                // colour is malformed.
                selectedCard2.setStrokeColor(Color.parseColor(host.theme.getNavigationBarBackgroundColor()));

                // The pay button inherits the card's PaymentOption2 tag, the form that case 0
                // reads from its clicked view.
                host.payButton.setTag(view.getTag());
                if (((TextInputEditText) host.input).getText() != null) {
                    String phoneNumber = ((TextInputEditText) host.input).getText().toString();
                    // Ten characters enable paying and nine leave it off; null text keeps the
                    // button disabled.
                    host.payButton.setEnabled(phoneNumber.length() == 10);
                } else {
                    host.payButton.setEnabled(false);
                }
                break;
        }
    }

}
