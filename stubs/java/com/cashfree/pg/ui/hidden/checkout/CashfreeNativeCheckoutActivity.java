/*
 * Stand-in for the Cashfree SDK's checkout activity (SDK not served): the host that the checkout
 * sections and dialogs call back into, with the members they call. No payment starts from here,
 * so nothing is ever reported as paid.
 */
package com.cashfree.pg.ui.hidden.checkout;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.card.CFCardPayment;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.ui.hidden.checkout.dialog.CheckoutCallback;
import com.cashfree.pg.ui.hidden.checkout.dialog.CheckoutHost;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.NetBankingCallback;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.PayLaterCallback;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.PaymentModeHost;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.UpiCallback;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.WalletCallback;
import com.cashfree.pg.ui.hidden.dao.CheckoutRepository;
import com.cashfree.pg.ui.hidden.viewModel.CheckoutViewModel;

import java.util.concurrent.Executors;

public class CashfreeNativeCheckoutActivity extends AppCompatActivity implements CheckoutCallback, CheckoutHost,
        PaymentModeHost, UpiCallback, NetBankingCallback, PayLaterCallback, WalletCallback {
    public final PaymentHandler paymentHandler = new PaymentHandler();
    public final CheckoutViewModel checkoutViewModel = new CheckoutViewModel(this);
    public final CheckoutController checkoutController = new CheckoutController();
    public final PaymentInitiator paymentInitiator = new PaymentInitiator();
    public final DaoProvider daoProvider = new DaoProvider();
    public Dialog dialog;
    public CFTheme theme;
    public boolean quickCheckoutEnabled;

    public void startPayment(CFCardPayment cardPayment, PaymentOption2 paymentOption) {
    }

    public void onPaymentModeExpanded(PaymentMode paymentMode) {
    }

    public void onPaymentModeCollapsed() {
    }

    public void onPaymentModeSelected(PaymentMode paymentMode) {
    }

    @Override
    public void onExitConfirmed() {
    }

    public static final class PaymentHandler {
        public void startNetBankingPayment(PaymentOption2 paymentOption) {
        }

        public void startUpiPayment(PaymentOption2 paymentOption) {
        }
    }

    public static final class CheckoutController {
        public void onPaymentTimeout() {
        }
    }

    public static final class PaymentInitiator {
        public void initiateWalletPayment(PaymentInitiationData data) {
        }

        public void initiatePayLaterPayment(PaymentInitiationData data) {
        }
    }

    public static final class DaoProvider {
        public final CheckoutRepository checkoutRepository = new CheckoutRepository(Executors.newSingleThreadExecutor());
    }
}
