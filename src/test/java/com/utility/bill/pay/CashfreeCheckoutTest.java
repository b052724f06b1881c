/*
 * Robolectric tests of adding money through Cashfree. With settings that turn Cashfree on,
 * proceeding on the add-money screen creates an order on a local CashfreeOrderServer and starts
 * the native checkout, whose sections, sheets and dialogs the tests then drive. The server is
 * started once and shared by every test. Each test points the app at it through the
 * billpay.cashfreeUrl property, sets the status answer to ACTIVE, stores settings and a user, and
 * opens a fresh add-money screen. The server records orders, payment attempts and status queries,
 * which the tests read back.
 */
package com.utility.bill.pay;

import static com.utility.bill.pay.TestSupport.snackbarText;
import static com.utility.bill.pay.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.cashfree.pg.ui.hidden.checkout.dialog.CheckoutSheetDialog;
import com.cashfree.pg.ui.hidden.checkout.dialog.ExitDialog;
import com.cashfree.pg.ui.hidden.checkout.dialog.PaymentWaitDialog;
import com.cashfree.pg.ui.hidden.checkout.dialog.QrCodeDialog;
import com.cashfree.pg.ui.hidden.checkout.dialog.UpiAppsDialog;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.CardPaymentMode;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.PaymentModeView;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.UpiViewHolder;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.utility.bill.pay.Activity.AddMoneyActivity;
import com.utility.bill.pay.ApiCalling.Response.AppSettingData;
import com.utility.bill.pay.ApiCalling.Response.UserInfoData;
import com.utility.bill.pay.SharedPreferences.AppPreferences;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.CashfreeOrderServer;

/**
 * The Cashfree way of adding money, from the add-money screen with the Cashfree switch on: the
 * order, the checkout's sections and dialogs, and the app hearing "not paid".
 */
@RunWith(RobolectricTestRunner.class)
public class CashfreeCheckoutTest {
    /**
     * Static so the server lives across tests; anything one test adds to it, such as a saved
     * option, must be removed by that test.
     */
    private static CashfreeOrderServer cashfree;
    private AddMoneyActivity addMoney;

    @Before
    public void openAddMoneyWithCashfreeOn() throws Exception {
        TestSupport.backend();
        if (cashfree == null) {
            // Port 0 lets the system choose a free port; the app id and secret are what the stored
            // settings must carry for an order to be accepted.
            cashfree = CashfreeOrderServer.start(0, "cf-app-id", "cf-secret");
        }
        System.setProperty("billpay.cashfreeUrl", cashfree.baseUrl());
        // The status answer is set back to ACTIVE before every test; the pending-sheet test relies
        // on it to keep polling until its timeout.
        cashfree.answerStatus("ACTIVE");
        // The secret matches the server's; the refusal test stores a different one to get an
        // authentication failure.
        useSettings("cf-secret");
        // The user's email reaches the order's customer details, as the first test checks.
        AppPreferences.getInstance().saveLoginUser(new Gson().fromJson(
                "{\"id\":7,\"full_name\":\"Asha Rao\",\"email\":\"demo@example.com\",\"mobile\":\"9876543210\"}", UserInfoData.class));
        addMoney = Robolectric.buildActivity(AddMoneyActivity.class).setup().get();
    }

    private static void useSettings(String secret) {
        AppPreferences.getInstance().saveAppSettings(new Gson().fromJson("{\"cash_free\":true,\"cash_merchant_key\":\"cf-app-id\","
                + "\"cash_solt_key\":\"" + secret + "\",\"upi\":true,\"json\":{\"is_upi_screen\":false}}", AppSettingData.class));
    }

    /** Types the amount, taps proceed, and opens the checkout the app starts. */
    private CashfreeNativeCheckoutActivity checkout(String amount) {
        addMoney.binding.amountInput.setText(amount);
        addMoney.binding.btnProceed.performClick();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it finds. Polling is needed
        // because the order is created over the network before the checkout starts.
        waitFor("the checkout", () -> (next[0] = TestSupport.nextStarted()) != null);
        assertEquals(CashfreeNativeCheckoutActivity.class.getName(), next[0].getComponent().getClassName());
        CashfreeNativeCheckoutActivity checkout = Robolectric.buildActivity(CashfreeNativeCheckoutActivity.class, next[0]).setup().get();
        // walletSection is set only once the checkout has built its payment sections, so all
        // sections are ready when this returns.
        waitFor("the payment sections", () -> checkout.walletSection != null);
        return checkout;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void waitForToast() {
        waitFor("the app's answer", () -> ShadowToast.getTextOfLatestToast() != null);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Taps a show-more link as a user can: shown, laid out with a width, and worded. */
    private static void tapLink(View link) {
        // Idling first gives layout a chance to give the link a width, so the checks reflect what
        // a user could actually tap.
        idle(100);
        assertTrue(link.isShown());
        assertTrue(link.getWidth() > 0);
        assertFalse(text(link).isEmpty());
        link.performClick();
        idle(100);
    }

    @Test
    public void orderIsCreatedWithTheSettingsKeysAndTheCheckoutShowsItsAmount() {
        CashfreeNativeCheckoutActivity checkout = checkout("150");
        JsonObject order = cashfree.lastOrder();
        assertEquals("cf-app-id", order.get("x-client-id").getAsString());
        // The typed 150 reaches the order as a number in INR, and the header and the card pay
        // button show it with two decimals.
        assertEquals(150.0, order.get("order_amount").getAsDouble(), 0.0);
        assertEquals("INR", order.get("order_currency").getAsString());
        assertEquals("demo@example.com", order.getAsJsonObject("customer_details").get("customer_email").getAsString());
        assertEquals("\u20b9150.00", text(checkout.amountView));
        assertEquals("Pay \u20b9150.00", text(checkout.cardSection.payButton));
    }

    @Test
    public void ordersRefusedForTheirKeysShowTheGatewaysMessageAndOpenNoCheckout() {
        useSettings("not-the-secret");
        addMoney.binding.amountInput.setText("150");
        addMoney.binding.btnProceed.performClick();
        waitFor("the refusal", () -> snackbarText(addMoney) != null);
        // The gateway's refusal is shown word for word in a snackbar, and no checkout starts.
        assertEquals("authentication Failed", snackbarText(addMoney));
        assertNull(TestSupport.nextStarted());
    }

    @Test
    public void aValidCardIsPaidAndRefusedAsNotPaid() {
        CashfreeNativeCheckoutActivity checkout = checkout("150");
        CardPaymentMode card = checkout.cardSection;
        checkout.findViewById(R.id.rl_card_payment_mode).performClick();
        assertEquals(View.VISIBLE, card.cardBody.getVisibility());
        card.cardHolderInput.setText("Asha Rao");
        card.cardNumberInput.setText("4111111111111111");
        card.expiryInput.setText("1");
        // Typing the second month digit adds the slash, so appending 40 completes 12/40.
        card.expiryInput.setText("12");
        assertEquals("12/", text(card.expiryInput));
        card.expiryInput.append("40");
        // Pay stays off until the CVV is entered as well.
        assertFalse(card.payButton.isEnabled());
        card.cvvInput.setText("123");
        assertTrue(card.payButton.isEnabled());
        card.payButton.performClick();
        waitForToast();
        // The attempt comes back not paid; the app shows that as a toast and closes the checkout,
        // and the recorded attempt holds the card's last four digits, 1111.
        assertEquals("Payment not paid", ShadowToast.getTextOfLatestToast());
        assertTrue(checkout.isFinishing());
        JsonObject attempt = cashfree.attempts().get(cashfree.attempts().size() - 1);
        assertEquals("1111", attempt.getAsJsonObject("payment_method").getAsJsonObject("card").get("card_number_last4").getAsString());
    }

    @Test
    public void cardFormGroupsTheNumberAddsTheSlashAndFlagsEachBadField() {
        CashfreeNativeCheckoutActivity checkout = checkout("150");
        CardPaymentMode card = checkout.cardSection;
        checkout.findViewById(R.id.rl_card_payment_mode).performClick();
        // Digits past sixteen are dropped and the rest grouped in fours. A number starting with 4
        // shows a card-type icon, and one starting with 9 hides it.
        card.cardNumberInput.setText("41111111111111112");
        assertEquals("4111 1111 1111 1111", text(card.cardNumberInput));
        assertEquals(View.VISIBLE, card.cardTypeIcon.getVisibility());
        card.cardNumberInput.setText("9111");
        assertEquals(View.GONE, card.cardTypeIcon.getVisibility());

        card.cardHolderInput.setText("Al");
        // Field errors appear when focus leaves a field; "Al" is too short for a holder's name.
        card.cardNumberInput.requestFocus();
        assertEquals("Enter card holder's name.", card.cardHolderLayout.getError().toString());

        // Month 13 still gets the slash but fails the date check. Leaving the expiry flags the
        // short card number "9111", and leaving the expiry again flags the bad date; "1/4" gets
        // the format message.
        card.expiryInput.setText("13");
        assertEquals("13/", text(card.expiryInput));
        card.expiryInput.append("40");
        card.expiryInput.requestFocus();
        assertEquals("Enter a valid card number.", card.cardNumberLayout.getError().toString());
        card.cvvInput.requestFocus();
        assertEquals("Enter valid date in MM/YY.", card.expiryLayout.getError().toString());
        card.expiryInput.setText("1/4");
        card.cvvInput.clearFocus();
        card.cvvInput.requestFocus();
        assertEquals("Expiry in MM/YY.", card.expiryLayout.getError().toString());

        card.cardHolderInput.setText("Asha Rao");
        card.cardNumberInput.setText("4111111111111111");
        card.expiryInput.setText("12/40");
        // A two-digit CVV keeps pay off and three digits turn it on; a past expiry of 12/20 turns
        // it off again.
        card.cvvInput.setText("12");
        assertFalse(card.payButton.isEnabled());
        card.cvvInput.setText("123");
        assertTrue(card.payButton.isEnabled());
        card.expiryInput.setText("12/20");
        assertFalse(card.payButton.isEnabled());
    }

    @Test
    public void aBadUpiAddressIsRefusedBeforeAnyPayment() {
        CashfreeNativeCheckoutActivity checkout = checkout("150");
        UpiViewHolder upi = checkout.upiSection;
        checkout.findViewById(R.id.rl_upi_payment_mode).performClick();
        assertEquals(View.VISIBLE, upi.bodyLayout.getVisibility());
        int attempts = cashfree.attempts().size();
        // "a@b" turns pay on but fails the address check on the tap, so the field gets an error
        // and no attempt reaches the server even after a second.
        upi.vpaField.setText("a@b");
        assertTrue(upi.payButton.isEnabled());
        upi.payButton.performClick();
        assertEquals("Please enter a valid upi id.", upi.vpaLayout.getError().toString());
        idle(1000);
        assertEquals(attempts, cashfree.attempts().size());
        upi.vpaField.setText("");
        assertFalse(upi.payButton.isEnabled());
    }

    @Test
    public void upiAppsShowSixCardsTheFullListSheetAndTheQrDialogCountsDown() {
        for (int i = 1; i <= 7; i++) {
            ResolveInfo app = new ResolveInfo();
            app.activityInfo = new ActivityInfo();
            app.activityInfo.packageName = "com.example.upi" + i;
            app.activityInfo.name = "com.example.upi" + i + ".Pay";
            app.nonLocalizedLabel = "UPI App " + i;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay")), app);
        }
        CashfreeNativeCheckoutActivity checkout = checkout("150");
        UpiViewHolder upi = checkout.upiSection;
        // The grid holds only six cards; the show-more sheet lists all seven, and picking a card
        // turns pay on.
        assertEquals(6, upi.appGrid.getChildCount());
        checkout.findViewById(R.id.rl_upi_payment_mode).performClick();
        MaterialCardView first = (MaterialCardView) upi.cardViews.get(0);
        first.performClick();
        assertTrue(upi.payButton.isEnabled());

        tapLink(upi.showMoreView);
        UpiAppsDialog sheet = (UpiAppsDialog) checkout.dialog;
        assertTrue(sheet.isShowing());
        RecyclerView list = sheet.findViewById(R.id.upi_rv);
        assertEquals(7, list.getAdapter().getItemCount());
        sheet.dismiss();

        checkout.findViewById(R.id.mcv_qr).performClick();
        waitFor("the QR dialog", () -> checkout.dialog instanceof QrCodeDialog);
        QrCodeDialog qr = (QrCodeDialog) checkout.dialog;
        assertTrue(qr.isShowing());
        // The QR dialog counts down from 04:59, and after 61 idle seconds it reads 03:5x.
        assertEquals("04:59", text(qr.timerText));
        idle(61000);
        assertTrue(text(qr.timerText).startsWith("03:5"));
        qr.cancelButton.performClick();
        assertFalse(qr.isShowing());
    }

    @Test
    public void netBankingPayLaterAndWalletPickAProviderAndKeepTheirRules() {
        CashfreeNativeCheckoutActivity checkout = checkout("150");
        PaymentModeView netBanking = checkout.netBankingSection;
        // Six bank tiles are shown. The show-more sheet lists eight banks, and typing "bank of"
        // filters them down to three. Pay turns on only after a bank is picked.
        assertEquals(6, netBanking.appViews.size());
        checkout.findViewById(R.id.rl_nb_payment_mode).performClick();
        tapLink((View) netBanking.host);
        CheckoutSheetDialog banks = (CheckoutSheetDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = banks.findViewById(R.id.nb_rv);
        assertEquals(8, list.getAdapter().getItemCount());
        assertFalse(banks.payButton.isEnabled());
        ((TextView) banks.actionView).setText("bank of");
        assertEquals(3, list.getAdapter().getItemCount());
        idle(100);
        list.getChildAt(0).findViewById(R.id.nb_app).performClick();
        assertTrue(banks.payButton.isEnabled());
        banks.dismiss();

        PaymentModeView payLater = checkout.payLaterSection;
        checkout.findViewById(R.id.rl_paylater_payment_mode).performClick();
        // Pay later prefills 9000000000. After a provider is picked, pay needs a ten-digit number:
        // 98765 turns it off and 9876543210 turns it back on.
        assertEquals("9000000000", text((View) payLater.input));
        ((View) payLater.appViews.get(0)).performClick();
        assertTrue(payLater.payButton.isEnabled());
        ((TextView) payLater.input).setText("98765");
        assertFalse(payLater.payButton.isEnabled());
        ((TextView) payLater.input).setText("9876543210");
        assertTrue(payLater.payButton.isEnabled());
        checkout.findViewById(R.id.rl_paylater_payment_mode).performClick();
        ((TextView) payLater.input).setText("9876543211");
        assertFalse(payLater.payButton.isEnabled());

        PaymentModeView wallet = checkout.walletSection;
        ((TextView) wallet.input).setText("98765");
        ((View) wallet.appViews.get(1)).performClick();
        // A wallet needs both a provider and a ten-digit number. With the ACTIVE status answer the
        // payment stays pending, and the attempt carries the phone number.
        assertFalse(wallet.payButton.isEnabled());
        ((TextView) wallet.input).setText("9876543210");
        assertTrue(wallet.payButton.isEnabled());
        wallet.payButton.performClick();
        waitFor("the pending sheet", () -> checkout.dialog instanceof PaymentWaitDialog);
        JsonObject attempt = cashfree.attempts().get(cashfree.attempts().size() - 1);
        assertEquals("9876543210", attempt.getAsJsonObject("payment_method").getAsJsonObject("app").get("phone").getAsString());
    }

    @Test
    public void quickCheckoutOffersTheSavedOptionFirstPicked() {
        // The saved wallet makes the checkout open with the quick-checkout sheet. Its number is
        // masked to the first two and last three digits, and pay is on at once. finally clears the
        // option because the server is shared.
        cashfree.addSavedOption("WALLET", "PhonePe", "9876543210", null);
        try {
            CashfreeNativeCheckoutActivity checkout = checkout("150");
            waitFor("the quick checkout sheet", () -> checkout.dialog instanceof CheckoutSheetDialog);
            CheckoutSheetDialog quick = (CheckoutSheetDialog) checkout.dialog;
            idle(100);
            RecyclerView list = quick.findViewById(R.id.rv_quick_checkout);
            assertEquals("98XXXXX210", text(list.getChildAt(0).findViewById(R.id.tv_payment_no)));
            assertTrue(quick.payButton.isEnabled());
            quick.payButton.performClick();
            waitFor("the pending sheet", () -> checkout.dialog instanceof PaymentWaitDialog);
        } finally {
            cashfree.clearSavedOptions();
        }
    }

    @Test
    public void thePendingSheetCountsDownPollsAndTimesOutAsNotPaid() {
        CashfreeNativeCheckoutActivity checkout = checkout("150");
        UpiViewHolder upi = checkout.upiSection;
        checkout.findViewById(R.id.rl_upi_payment_mode).performClick();
        upi.vpaField.setText("asha.rao@okbank");
        upi.payButton.performClick();
        waitFor("the pending sheet", () -> checkout.dialog instanceof PaymentWaitDialog);
        PaymentWaitDialog wait = (PaymentWaitDialog) checkout.dialog;
        assertTrue(wait.isShowing());
        // The pending sheet counts down from 04:59 and polls the status. After ten idle seconds
        // there have been at least two polls and it reads 04:4x; another 300 seconds run past the
        // limit and end as not paid.
        assertEquals("04:59", text(wait.timeView));
        int polls = cashfree.statusQueries();
        idle(10000);
        waitFor("two status polls", () -> cashfree.statusQueries() >= polls + 2);
        assertTrue(text(wait.timeView).startsWith("04:4"));
        assertTrue(checkout.dialog.isShowing());
        idle(300000);
        waitForToast();
        assertEquals("Payment not paid: the time to pay ran out", ShadowToast.getTextOfLatestToast());
        assertFalse(wait.isShowing());
        assertTrue(checkout.isFinishing());
    }

    @Test
    public void backAsksBeforeLeavingAndLeavingIsNotPaid() {
        CashfreeNativeCheckoutActivity checkout = checkout("150");
        // Back opens an exit dialog. No keeps the checkout open, while Yes closes it with the
        // cancelled toast.
        checkout.getOnBackPressedDispatcher().onBackPressed();
        ExitDialog exit = (ExitDialog) checkout.dialog;
        assertTrue(exit.isShowing());
        exit.noButton.performClick();
        assertFalse(exit.isShowing());
        assertFalse(checkout.isFinishing());
        checkout.getOnBackPressedDispatcher().onBackPressed();
        ((ExitDialog) checkout.dialog).yesButton.performClick();
        assertEquals("Payment cancelled by the user", ShadowToast.getTextOfLatestToast());
        assertTrue(checkout.isFinishing());
    }
}
