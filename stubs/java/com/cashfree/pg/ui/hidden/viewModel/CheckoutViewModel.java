/*
 * Stand-in for the Cashfree SDK's CheckoutViewModel (SDK not served): the session and the pay calls
 * of the checkout. No payment starts from here, so nothing is ever reported as paid.
 */
package com.cashfree.pg.ui.hidden.viewModel;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.ui.hidden.checkout.PaymentOption2;

public final class CheckoutViewModel {
    public CFSession session;
    public final Object paymentCallback;

    public CheckoutViewModel(Object paymentCallback) {
        this.paymentCallback = paymentCallback;
    }

    public void payWallet(PaymentOption2 paymentOption) {
    }

    public void payNetBanking(PaymentOption2 paymentOption) {
    }

    public void payUpi(PaymentOption2 paymentOption) {
    }

    public void payPayLater(PaymentOption2 paymentOption) {
    }

    public void selectPaymentOption(PaymentOption2 paymentOption) {
    }
}
