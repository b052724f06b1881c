/*
 * Stand-in for the Cashfree SDK's CheckoutViewModel (SDK not served): the session and the pay calls
 * of the checkout, handed to the checkout activity, which makes the attempt on Cashfree's server
 * stand-in (where nothing is ever paid unless a test says so).
 */
package com.cashfree.pg.ui.hidden.viewModel;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.checkout.PaymentOption;

public final class CheckoutViewModel {
    public CFSession session;
    public final Object paymentCallback;

    public CheckoutViewModel(Object paymentCallback) {
        this.paymentCallback = paymentCallback;
    }

    public void payWallet(PaymentOption paymentOption) {
        ((CashfreeNativeCheckoutActivity) paymentCallback).payWithOption(paymentOption);
    }

    public void payNetBanking(PaymentOption paymentOption) {
        ((CashfreeNativeCheckoutActivity) paymentCallback).payWithOption(paymentOption);
    }

    public void payUpi(PaymentOption paymentOption) {
        ((CashfreeNativeCheckoutActivity) paymentCallback).payWithOption(paymentOption);
    }

    public void payPayLater(PaymentOption paymentOption) {
        ((CashfreeNativeCheckoutActivity) paymentCallback).payWithOption(paymentOption);
    }

    /** The net banking section's pay button: its bank, with the section's "save" choice. */
    public void selectPaymentOption(PaymentOption paymentOption) {
        ((CashfreeNativeCheckoutActivity) paymentCallback).payWithOption(paymentOption);
    }
}
