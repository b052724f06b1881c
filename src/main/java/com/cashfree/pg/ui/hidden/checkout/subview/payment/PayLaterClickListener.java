/*
 * Handles the three kinds of click in the pay-later section of a PaymentModeView, with the int
 * fixed at construction choosing the behaviour. Action 0 builds a PAY_LATER PaymentInitiationData
 * from the clicked view's option tag and the phone input, then passes it to the checkout
 * activity's payment initiator. Action 1 clears the selected option and toggles the section open
 * or closed, keeping host.expanded and the activity in step. Any other value marks the clicked
 * option card as selected, copies its tag to the pay button and enables paying only for a
 * ten-character phone entry. All shared state lives on the host, and host.host must be a
 * CashfreeNativeCheckoutActivity or the casts throw.
 */
package com.cashfree.pg.ui.hidden.checkout.subview.payment;

import android.graphics.Color;
import android.view.View;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.checkout.PaymentInitiationData;
import com.cashfree.pg.ui.hidden.utils.PayLaterUrls;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PayLaterClickListener implements View.OnClickListener {

    /**
     * 0 starts a payment, 1 toggles the section and any other value selects a card; nothing checks
     * the range, so both 2 and -1 fall to default.
     */
    public final int action;
    public final PaymentModeView host;

    public PayLaterClickListener(PaymentModeView host, int action) {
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
                    // The option's code chooses the redirect URL through PayLaterUrls, and the
                    // phone text goes into the request as typed.
                    String url = PayLaterUrls.getUrlFromKey(paymentOption.code);

                    // The request carries the option's code, its title as the name, its id and
                    // url, and the host's visible flag, all filled before it is handed over.
                    PaymentInitiationData paymentOption2 = new PaymentInitiationData(PaymentMode.PAY_LATER);
                    paymentOption2.code = paymentOption.code;
                    paymentOption2.name = paymentOption.title;
                    paymentOption2.phoneNumber = phoneNumber;
                    paymentOption2.id = paymentOption.id;
                    paymentOption2.url = url;
                    paymentOption2.visible = host.visible;


                    ((CashfreeNativeCheckoutActivity) host.host).paymentInitiator.initiatePayLaterPayment(paymentOption2);
                } else {
                    ((TextInputLayout) host.inputLayout).setError("Please Enter a valid phone no.");

                    ((TextInputLayout) host.inputLayout).setErrorEnabled(true);
                }
                break;
            case 1:
                // The selection is cleared before the toggle, so both opening and closing the
                // section drop any chosen option.
                host.selectPayLaterOption(null);
                // expanded holds the section state: true hides the body and reports a collapse,
                // false shows it and reports PAY_LATER as expanded.
                if (host.expanded) {
                    host.bodyLayout.setVisibility(View.GONE);
                    host.expanded = false;

                    host.arrowAnimator.l();
                    ((CashfreeNativeCheckoutActivity) host.host).onPaymentModeCollapsed();
                } else {
                    host.bodyLayout.setVisibility(View.VISIBLE);
                    host.expanded = true;

                    host.arrowAnimator.n();
                    ((CashfreeNativeCheckoutActivity) host.host).onPaymentModeExpanded(PaymentMode.PAY_LATER);

                }

                break;
            default:
                host.selectPayLaterOption((com.cashfree.pg.ui.hidden.network.response.models.config.PaymentOption2) view.getTag());
                MaterialCardView selectedCard2 = (MaterialCardView) view;
                // The stroke uses the theme's navigation bar colour; Color.parseColor throws
                // IllegalArgumentException if that string is not a valid colour.
                selectedCard2.setStrokeColor(Color.parseColor(host.theme.getNavigationBarBackgroundColor()));

                ((TextInputLayout) host.inputLayout).setErrorEnabled(false);
                // The chosen option rides on the pay button's tag in the same PaymentOption2 form
                // that case 0 reads from its clicked view.
                host.payButton.setTag(view.getTag());
                if (((TextInputEditText) host.input).getText() != null) {
                    String phoneNumber = ((TextInputEditText) host.input).getText().toString();
                    // Only exactly ten characters enable paying: nine or eleven leave the button
                    // disabled, and length counts characters, not digits.
                    host.payButton.setEnabled(phoneNumber.length() == 10);
                } else {
                    host.payButton.setEnabled(false);
                }
                break;
        }
    }
}
