/*
 * Stand-in for the Cashfree SDK's checkout activity (SDK not served): the screen
 * CFPaymentGatewayService.doPayment opens for an order's payment session. It asks Cashfree's server
 * stand-in for the session (amount, banks, wallets, pay-later providers, saved options), reads the
 * installed UPI apps, and lays out the SDK's own sections (card, UPI, net banking, pay later,
 * wallet) through FetchResultHandler and CheckoutTask; the sections and dialogs call back into the
 * members below. A pay call makes an attempt on the server stand-in: a card is answered at once,
 * the other ways wait on the pending sheet (or the QR dialog) while the order status is polled.
 * Nothing is ever paid there unless a test says so, so the app hears onPaymentFailure ("not
 * paid"), after a timeout for the waiting ways; back asks before leaving (ExitDialog).
 */
package com.cashfree.pg.ui.hidden.checkout;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.h;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.node.g;

import com.cashfree.pg.api.CFPaymentGatewayService;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.card.CFCardPayment;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.CFUPIUtil;
import com.cashfree.pg.image_caching.FetchResultHandler;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.hidden.checkout.dialog.CheckoutCallback;
import com.cashfree.pg.ui.hidden.checkout.dialog.CheckoutHost;
import com.cashfree.pg.ui.hidden.checkout.dialog.CheckoutSheetDialog;
import com.cashfree.pg.ui.hidden.checkout.dialog.ExitDialog;
import com.cashfree.pg.ui.hidden.checkout.dialog.PaymentWaitDialog;
import com.cashfree.pg.ui.hidden.checkout.dialog.QrCodeDialog;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.CardPaymentMode;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.NetBankingCallback;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.PayLaterCallback;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.PaymentModeHost;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.PaymentModeView;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.UpiCallback;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.UpiViewHolder;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.WalletCallback;
import com.cashfree.pg.ui.hidden.dao.CheckoutRepository;
import com.cashfree.pg.ui.hidden.dao.PaymentStatusRepository;
import com.cashfree.pg.ui.hidden.network.response.models.config.AppearanceConfig;
import com.cashfree.pg.ui.hidden.persistence.PaymentSession;
import com.cashfree.pg.ui.hidden.utils.PaymentModeKey;
import com.cashfree.pg.ui.hidden.viewModel.CheckoutViewModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Every server call runs on the single-thread network executor, so the session fetch and any pay
 * attempts run in the order they were queued, and each reply comes back through runOnUiThread;
 * onDestroy shuts that executor down and dismisses any open dialog. The dialog field holds at most
 * one showing dialog, because replaceDialog dismisses the old one before showing the next. The
 * answered flag lets only the first verifyPayment or failPayment report to the app and finish;
 * later replies, the callbacks it guards, and a second result are dropped. showPaymentModes also
 * builds the sections only once, since it returns when cardSection already exists.
 */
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

    public CFDropCheckoutPayment payment;
    public String orderId;
    public double orderAmount;
    public TextView amountView;
    public LinearLayoutCompat cardContainer;
    public LinearLayoutCompat upiContainer;
    public LinearLayoutCompat netBankingContainer;
    public LinearLayoutCompat payLaterContainer;
    public LinearLayoutCompat walletContainer;
    public CardPaymentMode cardSection;
    public UpiViewHolder upiSection;
    public PaymentModeView netBankingSection;
    public PaymentModeView payLaterSection;
    public PaymentModeView walletSection;
    public PaymentMode expandedMode;
    private boolean answered;
    private final ExecutorService network = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payment = PaymentSession.instance.getCheckoutPayment();
        if (payment == null) {
            finish();
            return;
        }
        theme = payment.getTheme();
        orderId = payment.getCfSession().getOrderId();
        checkoutViewModel.session = payment.getCfSession();

        ScrollView scroll = new ScrollView(this);
        LinearLayoutCompat root = new LinearLayoutCompat(this);
        root.setOrientation(LinearLayoutCompat.VERTICAL);
        amountView = new TextView(this);
        root.addView(amountView);
        cardContainer = section(root);
        upiContainer = section(root);
        netBankingContainer = section(root);
        payLaterContainer = section(root);
        walletContainer = section(root);
        scroll.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(scroll);

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showExitDialog();
            }
        });

        String sessionId = payment.getCfSession().getPaymentSessionID();
        network.execute(() -> {
            try {
                JSONObject session = PaymentStatusRepository.fetchSession(sessionId);
                runOnUiThread(() -> onSessionLoaded(session));
            } catch (IOException | JSONException e) {
                runOnUiThread(() -> failPayment(e.getMessage()));
            }
        });
    }

    private LinearLayoutCompat section(LinearLayoutCompat root) {
        LinearLayoutCompat container = new LinearLayoutCompat(this);
        container.setOrientation(LinearLayoutCompat.VERTICAL);
        root.addView(container);
        return container;
    }

    /** The session's amount and options: the sections follow once the UPI apps are known. */
    public void onSessionLoaded(JSONObject session) {
        if (answered) {
            return;
        }
        orderAmount = session.optDouble("order_amount");
        amountView.setText(String.format(Locale.US, "\u20b9%.2f", orderAmount));
        AppearanceConfig appearance = new AppearanceConfig();
        appearance.phone = session.optString("customer_phone");
        appearance.orderAmount = orderAmount;
        JSONObject modes = session.optJSONObject("payment_modes");
        if (modes == null) {
            modes = new JSONObject();
        }
        g configBundle = new g(3);
        ((ArrayList) configBundle.b).addAll(g.a(PaymentModeKey.NET_BANKING, modes));
        ((ArrayList) configBundle.c).addAll(g.a(PaymentModeKey.WALLET, modes));
        ((ArrayList) configBundle.d).addAll(g.a(PaymentModeKey.PAY_LATER, modes));
        JSONArray saved = session.optJSONArray("saved_options");
        for (int i = 0; saved != null && i < saved.length(); i++) {
            JSONObject item = saved.optJSONObject(i);
            SavedPaymentOption option = new SavedPaymentOption();
            option.paymentMode = PaymentMode.valueOf(item.optString("payment_mode"));
            option.name = item.optString("name");
            option.code = item.optString("code", null);
            option.phone = item.optString("phone", null);
            option.vpa = item.optString("vpa", null);
            ((ArrayList) configBundle.e).add(option);
        }
        quickCheckoutEnabled = !((ArrayList) configBundle.e).isEmpty();
        List paymentModes = Arrays.asList(PaymentMode.CARD, PaymentMode.UPI_INTENT, PaymentMode.NET_BANKING,
                PaymentMode.PAY_LATER, PaymentMode.WALLET);
        CFUPIUtil.getInstalledUPIApps(this, new FetchResultHandler(this, paymentModes, configBundle, appearance,
                new h(this, null, null, null, 0, 0)));
    }

    /** CheckoutTask (UI): one section a payment mode, each in its own container. */
    public void showPaymentModes(g configBundle, AppearanceConfig appearance, ArrayList upiApps, List paymentModes) {
        if (answered || cardSection != null) {
            return;
        }
        cardSection = new CardPaymentMode(cardContainer, appearance, theme, this);
        upiSection = new UpiViewHolder(upiContainer, appearance, true, theme, upiApps, this);
        netBankingSection = new PaymentModeView(netBankingContainer, (ArrayList) configBundle.b, appearance, theme, (NetBankingCallback) this);
        payLaterSection = new PaymentModeView(payLaterContainer, (ArrayList) configBundle.d, appearance, theme, (PayLaterCallback) this);
        walletSection = new PaymentModeView(walletContainer, (ArrayList) configBundle.c, appearance, theme, (WalletCallback) this);
    }

    /** CheckoutTask (repository): the customer's saved options, first one picked. */
    public void showQuickCheckout(PaymentOptionsHolder holder, AppearanceConfig appearance) {
        if (answered || isFinishing()) {
            return;
        }
        replaceDialog(new CheckoutSheetDialog(this, holder, appearance, theme, this));
    }

    private void replaceDialog(Dialog next) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = next;
        dialog.show();
    }

    public void showExitDialog() {
        replaceDialog(new ExitDialog(this, theme, this));
    }

    public void startPayment(CFCardPayment cardPayment, PaymentOption paymentOption) {
        JSONObject method = new JSONObject();
        JSONObject card = new JSONObject();
        try {
            String number = cardPayment.card.cardNumber;
            card.put("channel", "link");
            // Only the last four digits, the holder name and the expiry go into the card method,
            // with no full number and no CVV. Cashfree's pay API differs: its card method takes
            // card_number and card_cvv.
            card.put("card_number_last4", number.substring(Math.max(0, number.length() - 4)));
            card.put("card_holder_name", cardPayment.card.cardHolderName);
            card.put("card_expiry_mm", cardPayment.card.cardExpiryMonth);
            card.put("card_expiry_yy", cardPayment.card.cardExpiryYear);
            method.put("card", card);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        String sessionId = payment.getCfSession().getPaymentSessionID();
        network.execute(() -> {
            try {
                PaymentStatusRepository.pay(sessionId, method);
                String status = PaymentStatusRepository.fetchSession(sessionId).optString("order_status");
                runOnUiThread(() -> {
                    if ("PAID".equals(status)) {
                        verifyPayment();
                    } else {
                        failPayment("Payment not paid");
                    }
                });
            } catch (IOException | JSONException e) {
                runOnUiThread(() -> failPayment(e.getMessage()));
            }
        });
    }

    /** A picked option of any way but card: the attempt, then the pending sheet or the QR dialog. */
    public void payWithOption(PaymentOption option) {
        try {
            JSONObject method = new JSONObject();
            JSONObject details = new JSONObject();
            PaymentOptionDetails wait = new PaymentOptionDetails();
            wait.paymentMode = option.paymentMode;
            switch (option.paymentMode) {
                case UPI_COLLECT:
                    details.put("channel", "collect");
                    details.put("upi_id", option.id != null ? option.id : option.vpa);
                    method.put("upi", details);
                    break;
                case UPI_INTENT:
                    details.put("channel", "link");
                    details.put("upi_app", option.id != null ? option.id : option.name);
                    method.put("upi", details);
                    wait.iconBase64 = option.detail == null ? "" : option.detail;
                    break;
                case QR_CODE:
                    details.put("channel", "qrcode");
                    method.put("upi", details);
                    wait = null;
                    break;
                case NET_BANKING:
                    details.put("netbanking_bank_code", option.bankCode != 0 ? String.valueOf(option.bankCode) : option.code);
                    method.put("netbanking", details);
                    wait.imageUrl = option.imageUrl != null ? option.imageUrl : option.bankImage;
                    break;
                case WALLET:
                    details.put("channel", option.name);
                    details.put("phone", option.phone);
                    method.put("app", details);
                    break;
                default:
                    details.put("channel", option.name);
                    details.put("phone", option.phone);
                    method.put("paylater", details);
                    break;
            }
            attempt(method, wait);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void attempt(JSONObject method, PaymentOptionDetails wait) {
        String sessionId = payment.getCfSession().getPaymentSessionID();
        network.execute(() -> {
            try {
                JSONObject answer = PaymentStatusRepository.pay(sessionId, method);
                runOnUiThread(() -> {
                    if (answered || isFinishing()) {
                        return;
                    }
                    if (wait == null) {
                        JSONObject payload = answer.optJSONObject("data") == null ? null : answer.optJSONObject("data").optJSONObject("payload");
                        replaceDialog(new QrCodeDialog(this, payload == null ? null : payload.optString("qrcode"), theme, this));
                    } else {
                        replaceDialog(new PaymentWaitDialog(this, wait, theme, this));
                    }
                });
            } catch (IOException | JSONException e) {
                runOnUiThread(() -> failPayment(e.getMessage()));
            }
        });
    }

    public void onPaymentModeExpanded(PaymentMode paymentMode) {
        expandedMode = paymentMode;
    }

    public void onPaymentModeCollapsed() {
        expandedMode = null;
    }

    public void onPaymentModeSelected(PaymentMode paymentMode) {
        expandedMode = paymentMode;
    }

    @Override
    public void onExitConfirmed() {
        failPayment("Payment cancelled by the user");
    }

    /** The order was paid: the app is asked to verify it with its server. */
    public void verifyPayment() {
        if (answered) {
            return;
        }
        answered = true;
        CFCheckoutResponseCallback callback = CFPaymentGatewayService.getInstance().getCheckoutCallback();
        finish();
        if (callback != null) {
            callback.onPaymentVerify(orderId);
        }
    }

    /** The order was not paid: the app hears why. */
    public void failPayment(String message) {
        if (answered) {
            return;
        }
        answered = true;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        CFCheckoutResponseCallback callback = CFPaymentGatewayService.getInstance().getCheckoutCallback();
        finish();
        if (callback != null) {
            callback.onPaymentFailure(new CFErrorResponse("FAILED", message, "payment_failed", "api_error"), orderId);
        }
    }

    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        network.shutdown();
        super.onDestroy();
    }

    public final class PaymentHandler {
        public void startNetBankingPayment(PaymentOption paymentOption) {
            payWithOption(paymentOption);
        }

        public void startUpiPayment(PaymentOption paymentOption) {
            payWithOption(paymentOption);
        }
    }

    public final class CheckoutController {
        /** The pending sheet or QR dialog ran out of time with the order still not paid. */
        public void onPaymentTimeout() {
            failPayment("Payment not paid: the time to pay ran out");
        }
    }

    public final class PaymentInitiator {
        public void initiateWalletPayment(PaymentInitiationData data) {
            initiate(data, "app");
        }

        public void initiatePayLaterPayment(PaymentInitiationData data) {
            initiate(data, "paylater");
        }

        private void initiate(PaymentInitiationData data, String kind) {
            try {
                JSONObject details = new JSONObject();
                details.put("channel", data.name);
                details.put("provider_code", data.code);
                details.put("phone", data.phoneNumber);
                JSONObject method = new JSONObject();
                method.put(kind, details);
                PaymentOptionDetails wait = new PaymentOptionDetails();
                wait.paymentMode = data.paymentMode;
                wait.imageUrl = data.url;
                attempt(method, wait);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class DaoProvider {
        public final CheckoutRepository checkoutRepository = new CheckoutRepository(Executors.newSingleThreadExecutor());
    }
}
