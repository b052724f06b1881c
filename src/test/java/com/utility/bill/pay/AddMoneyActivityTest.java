/*
 * Robolectric tests of the add-money screen against the TestSupport backend. They cover the
 * quick-add buttons and the empty-amount check, the shortfall passed in from the pay screen, and
 * how the stored app settings choose between the deposit screen, the UPI screen, an unavailable
 * message and the PayU checkout. Every test signs in a new user with seeded settings. PayU tests
 * swap in PAYU_SETTINGS and then script the checkout's next answer through PayUCheckoutPro before
 * proceeding. Results are read from the screen, the backend's balance, the saved profile, the
 * is_refresh preference and the money-added dialog.
 */
package com.utility.bill.pay;

import static com.utility.bill.pay.TestSupport.snackbarText;
import static com.utility.bill.pay.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.payu.checkoutpro.PayUCheckoutPro;
import com.utility.bill.pay.Activity.AddMoneyActivity;
import com.utility.bill.pay.Activity.DepositInformation;
import com.utility.bill.pay.Dialogs.MoneyAddDialogFragment;
import com.utility.bill.pay.SharedPreferences.AppPreferences;
import com.utility.bill.pay.UPI_Activity.UPIActivity;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** Add money: the amount, the way the settings pick, and a top-up through the PayU checkout. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AddMoneyActivityTest {
    /**
     * Turns the new PayU flow on with a fixed merchant key and salt; the hash check at the end of
     * the paid test recomputes the hash with this same salt.
     */
    private static final String PAYU_SETTINGS =
            "{\"json\":{\"is_upi_screen\":false},\"payu_new\":true,\"payu_new_solt_key\":\"test-salt\","
                    + "\"payu_new_merchant_key\":\"test-key\"}";

    private Context context;
    private String email;

    @Before
    public void signIn() {
        TestSupport.backend();
        context = RuntimeEnvironment.getApplication();
        TestSupport.storeAppSettings();
        // The email is kept because the backend's balance lookup and the checkout's payment
        // parameters are both checked against it.
        email = TestSupport.signInNewUser();
    }

    /** The screen as the wallet screen opens it. */
    private AddMoneyActivity openFromWallet() {
        return Robolectric.buildActivity(AddMoneyActivity.class, new Intent(context, AddMoneyActivity.class)).setup().get();
    }

    private void proceedWith(AddMoneyActivity addMoney, String amount) {
        addMoney.binding.amountInput.setText(amount);
        addMoney.binding.btnProceed.performClick();
        // Two hundred milliseconds let the click's validation, snackbar or started intent settle
        // before the caller looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private static boolean moneyAddedDialogShows(AddMoneyActivity addMoney) {
        // The dialog is found by the tag the screen adds it under, its class name. A fragment
        // whose dialog is missing or hidden counts as not shown.
        Fragment dialog = addMoney.getSupportFragmentManager().findFragmentByTag(MoneyAddDialogFragment.class.getName());
        return dialog != null && ((MoneyAddDialogFragment) dialog).getDialog() != null
                && ((MoneyAddDialogFragment) dialog).getDialog().isShowing();
    }

    private static boolean walletRefreshAsked() {
        // The flag reads false when it was never written, so it is true only if this test's top-up
        // set it.
        return AppPreferences.getInstance().preferences.getBoolean("is_refresh", false);
    }

    @Test
    public void quickAddButtonsAddUpCancelClearsAndAnEmptyAmountIsRefused() {
        AddMoneyActivity addMoney = openFromWallet();
        // A new user starts at zero, shown with the rupee sign and one decimal place.
        assertEquals("\u20b90.0", addMoney.binding.balanceText.getText().toString());

        addMoney.binding.add100.performClick();
        addMoney.binding.add500.performClick();
        addMoney.binding.add1000.performClick();
        // Quick-add buttons add to the current amount rather than replace it: 100 + 500 + 1000
        // gives 1600, and a typed 50 plus 100 gives 150.
        assertEquals("1600", addMoney.binding.amountInput.getText().toString());
        addMoney.binding.amountInput.setText("50");
        addMoney.binding.add100.performClick();
        assertEquals("150", addMoney.binding.amountInput.getText().toString());

        addMoney.binding.btnCancel.performClick();
        // Cancel empties the box, so proceeding sends an empty amount, which is refused before any
        // screen starts.
        proceedWith(addMoney, addMoney.binding.amountInput.getText().toString());
        assertEquals("", addMoney.binding.amountInput.getText().toString());
        assertEquals("Please Enter Amount", snackbarText(addMoney));
        assertNull(TestSupport.nextStarted());
    }

    @Test
    public void theShortfallFromThePayScreenIsFilledInRoundedUp() {
        Intent fromPayScreen = new Intent(context, AddMoneyActivity.class).putExtra("RequireAmount", 200.5d);
        AddMoneyActivity addMoney = Robolectric.buildActivity(AddMoneyActivity.class, fromPayScreen).setup().get();
        // A shortfall of 200.5 is rounded up to the next whole rupee, 201, so the top-up covers it
        // completely.
        assertEquals("201", addMoney.binding.amountInput.getText().toString());
    }

    @Test
    public void theSettingsPickTheWay() {
        // The seed settings ask for the manual deposit screen.
        AddMoneyActivity addMoney = openFromWallet();
        proceedWith(addMoney, "300");
        Intent next = TestSupport.nextStarted();
        assertEquals(DepositInformation.class.getName(), next.getComponent().getClassName());
        DepositInformation deposit = Robolectric.buildActivity(DepositInformation.class, next).setup().get();
        // The deposit screen receives the amount and shows it after the rupee sign and a space.
        assertEquals("\u20b9 300", deposit.binding.amountText.getText().toString());

        // With only the UPI-screen flag left in the settings, the same proceed starts the UPI
        // screen instead and passes the amount as an int extra.
        TestSupport.changeAppSettings("{\"json\":{\"is_upi_screen\":false}}");
        proceedWith(addMoney, "250");
        next = TestSupport.nextStarted();
        assertEquals(UPIActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(250, next.getIntExtra("amount", 0));

        // With upi also false no way is left, so nothing starts and the screen says that adding
        // money is unavailable.
        TestSupport.changeAppSettings("{\"json\":{\"is_upi_screen\":false},\"upi\":false}");
        proceedWith(addMoney, "250");
        assertNull(TestSupport.nextStarted());
        assertEquals("Add money is not available right now, please try again later", snackbarText(addMoney));
    }

    @Test
    public void aPaidPayUTopUpIsRecordedAndTheBalanceComesFromTheServer() throws Exception {
        TestSupport.changeAppSettings(PAYU_SETTINGS);
        AddMoneyActivity addMoney = openFromWallet();
        // A random payment id makes each run a new transaction, so the server never refuses it as
        // a repeat.
        PayUCheckoutPro.answerNextOpen(true, "{\"status\":\"success\",\"mihpayid\":\"" + UUID.randomUUID() + "\"}");
        addMoney.binding.add500.performClick();
        addMoney.binding.btnProceed.performClick();

        // The label changes only after the payment has been recorded and the new balance fetched,
        // so reaching 500.0 marks the end of the round trip.
        waitFor("the server's balance", () -> addMoney.binding.balanceText.getText().toString().equals("\u20b9500.0"));
        assertEquals(Double.valueOf(500.0), TestSupport.backend().balanceOf(email));
        assertEquals(Double.valueOf(500.0), AppPreferences.getInstance().getUserProfile().getTotalBalance());
        assertTrue(moneyAddedDialogShows(addMoney));
        assertTrue(walletRefreshAsked());
        MoneyAddDialogFragment dialog = (MoneyAddDialogFragment) addMoney.getSupportFragmentManager()
                .findFragmentByTag(MoneyAddDialogFragment.class.getName());
        dialog.okButton.performClick();
        // OK on the money-added dialog closes the add-money screen.
        assertTrue(addMoney.isFinishing());

        // The checkout collected the amount from the signed-in user, with the payment hash the app made.
        assertEquals("500", PayUCheckoutPro.getLastPaymentParams().getAmount());
        assertEquals("test-key", PayUCheckoutPro.getLastPaymentParams().getKey());
        assertEquals(email, PayUCheckoutPro.getLastPaymentParams().getEmail());
        String[] hash = PayUCheckoutPro.getLastHash();
        // Recomputes the hash from the string the app hashed plus the salt from the settings. The
        // SHA-512 digest, read as an unsigned number and written as 128 zero-padded hex digits,
        // must equal the hash the app handed the checkout.
        byte[] digest = MessageDigest.getInstance("SHA-512").digest((hash[0] + "test-salt").getBytes(StandardCharsets.UTF_8));
        assertEquals(String.format("%0128x", new BigInteger(1, digest)), hash[1]);
    }

    @Test
    public void anUnpaidOrCancelledPayUCheckoutAddsNothing() {
        TestSupport.changeAppSettings(PAYU_SETTINGS);
        AddMoneyActivity addMoney = openFromWallet();
        // The first proceed has no scripted answer and the second is cancelled; settle lets any
        // pending work finish before the checks that nothing was recorded.
        proceedWith(addMoney, "400");
        PayUCheckoutPro.cancelNextOpen();
        proceedWith(addMoney, "400");
        TestSupport.settle();

        assertEquals(Double.valueOf(0.0), TestSupport.backend().balanceOf(email));
        assertEquals("\u20b90.0", addMoney.binding.balanceText.getText().toString());
        assertFalse(moneyAddedDialogShows(addMoney));
        assertFalse(walletRefreshAsked());
    }

    @Test
    public void aRepeatedPayUAnswerIsRefusedByTheServer() {
        TestSupport.changeAppSettings(PAYU_SETTINGS);
        AddMoneyActivity addMoney = openFromWallet();
        // Reusing the whole answer repeats its payment id, so the second record is a duplicate of
        // the first.
        String answer = "{\"status\":\"success\",\"mihpayid\":\"" + UUID.randomUUID() + "\"}";
        PayUCheckoutPro.answerNextOpen(true, answer);
        proceedWith(addMoney, "100");
        waitFor("the first record", () -> addMoney.binding.balanceText.getText().toString().equals("\u20b9100.0"));

        PayUCheckoutPro.answerNextOpen(true, answer);
        proceedWith(addMoney, "100");
        // The server refuses the repeated id, and its message arrives as a toast. Balance and
        // label both stay at the first 100.
        waitFor("the refusal", () -> "This transaction is already recorded.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Double.valueOf(100.0), TestSupport.backend().balanceOf(email));
        assertEquals("\u20b9100.0", addMoney.binding.balanceText.getText().toString());
    }
}
