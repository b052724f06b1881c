/*
 * Robolectric tests of the withdraw flow, checked both on screen and on the server. Each test
 * signs in a new user, funds the wallet and adds bank accounts through ApiClient. It then opens
 * the wallet screen and follows its Withdraw button through openFromWallet. proceed enters an
 * amount and taps Proceed between looper advances, and row reads a bank name from the list.
 * Outcomes are asserted on the screen and through balanceOf and lastWalletEntry, so a refused
 * amount must leave the balance as it was.
 */
package com.utility.bill.pay;

import static com.utility.bill.pay.TestSupport.call;
import static com.utility.bill.pay.TestSupport.snackbarText;
import static com.utility.bill.pay.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.utility.bill.pay.Activity.MyWalletActivity;
import com.utility.bill.pay.Activity.WithdrawMoneyActivity;
import com.utility.bill.pay.ApiCalling.Response.WalletHistoryItem;
import com.utility.bill.pay.ApiCalling.Service.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

/** Withdraw: the user's bank accounts, the one chosen, the amount checks, and the withdrawal on the server. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WithdrawMoneyActivityTest {
    /**
     * Backend whose stored balances the tests read directly, so a check does not depend on what
     * the screens show.
     */
    private BackendServer server;
    private String email;

    /**
     * Runs before each test, so the exact balances asserted later start from what that test added.
     */
    @Before
    public void signIn() {
        server = TestSupport.backend();
        email = TestSupport.signInNewUser();
    }

    /**
     * Registers an account through the API instead of the screen; order matters, since the first
     * test expects the first added bank at position 0.
     */
    private static void addBank(String email, String bankName, String accountNumber) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("bank_name", bankName);
        params.put("ac_holder_name", "Test User");
        params.put("ac_no", accountNumber);
        params.put("ifsc_code", "ABCD0123456");
        call(ApiClient.createApiService().addBankAccount(params, com.payu.checkoutpro.utils.ServerSettings.token));
    }

    /** The wallet screen (which fetches the balance), then its Withdraw button, with the bank list loaded. */
    private ActivityController<WithdrawMoneyActivity> openFromWallet(ActivityController<MyWalletActivity> wallet) {
        MyWalletActivity screen = wallet.get();
        // Waits for a rupee amount in the title, meaning the balance fetch has answered before
        // Withdraw is tapped.
        waitFor("the wallet balance", () -> screen.binding.txtTitle.getText().toString().startsWith("\u20b9"));
        screen.binding.layContent.performClick();
        // Robolectric only records the started intent, so the test builds the withdraw screen from
        // it itself.
        Intent next = TestSupport.nextStarted();
        assertEquals(WithdrawMoneyActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<WithdrawMoneyActivity> controller = Robolectric.buildActivity(WithdrawMoneyActivity.class, next).setup();
        WithdrawMoneyActivity withdraw = controller.get();
        // Requiring a non-null dialog proves the bank list request has begun; checking isShowing
        // alone would pass before it started.
        waitFor("the bank list", () -> withdraw.progressDialog != null && !withdraw.progressDialog.isShowing());
        return controller;
    }

    /** Types the amount and taps Proceed once an earlier message has gone, then lets the screen answer. */
    private static void proceed(WithdrawMoneyActivity withdraw, String amount) {
        // An earlier snackbar times out first, so repeated tries with the same message cannot pass
        // on the old one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        withdraw.binding.amountInput.setText(amount);
        withdraw.binding.btnProceed.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row not laid out, so only positions on
     * screen may be read.
     */
    private static String row(WithdrawMoneyActivity withdraw, int position) {
        return ((TextView) withdraw.binding.bankRecyclerView.findViewHolderForAdapterPosition(position).itemView
                .findViewById(ViewIds.laybankname)).getText().toString();
    }

    @Test
    public void withdrawalGoesToTheSecondAccountChosen() {
        TestSupport.addMoney("500");
        addBank(email, "First Bank", "111111111");
        addBank(email, "Second Bank", "222222222");
        ActivityController<MyWalletActivity> wallet = Robolectric.buildActivity(MyWalletActivity.class).setup();
        WithdrawMoneyActivity withdraw = openFromWallet(wallet).get();
        assertEquals("\u20b9500.0", withdraw.binding.balanceText.getText().toString());
        assertEquals(2, withdraw.binding.bankRecyclerView.getAdapter().getItemCount());
        assertEquals("First Bank", row(withdraw, 0));
        assertEquals("Second Bank", row(withdraw, 1));

        // Selects the second account; the history name checked below proves the money went there
        // and not to the first.
        withdraw.binding.bankRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        // 120 from 500 leaves 380, the balance checked on the server and then on the wallet
        // screen.
        proceed(withdraw, "120");
        waitFor("the withdrawal notice", () -> withdraw.dialog != null && withdraw.dialog.okButton != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue("confetti falls over the notice", withdraw.dialog.cardContainer.isActive());

        assertEquals(Double.valueOf(380.0), server.balanceOf(email));
        WalletHistoryItem top = lastWalletEntry();
        assertEquals("Withdraw to Second Bank", top.getName());
        assertEquals(Double.valueOf(120.0), top.getAmount());

        // isFinishing turns true once finish is called, so no lifecycle step is needed to see it.
        withdraw.dialog.okButton.performClick();
        assertTrue(withdraw.isFinishing());

        // Back on the wallet screen, the balance and the history are loaded again.
        wallet.pause().resume();
        MyWalletActivity screen = wallet.get();
        // Exactly ₹380.0 is awaited, since the old ₹500.0 may still show until the reload answers.
        waitFor("the new balance", () -> screen.binding.txtTitle.getText().toString().equals("\u20b9380.0"));
        waitFor("the withdrawal row", () -> !screen.items.isEmpty() && screen.items.get(0) != null
                && "Withdraw to Second Bank".equals(((WalletHistoryItem) screen.items.get(0)).getName()));
    }

    /**
     * Asks for one row on page one, which the test takes to be the withdrawal just made.
     */
    private WalletHistoryItem lastWalletEntry() {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("pageNumber", "1");
        params.put("item_count", "1");
        return call(ApiClient.createApiService().getWalletHistory(params, com.payu.checkoutpro.utils.ServerSettings.token))
                .getData().getWalletHistory().get(0);
    }

    @Test
    public void amountAboveTheBalanceIsRefusedAndNothingIsSent() {
        TestSupport.addMoney("500");
        addBank(email, "First Bank", "111111111");
        WithdrawMoneyActivity withdraw = openFromWallet(Robolectric.buildActivity(MyWalletActivity.class).setup()).get();

        // 500.01 is one paisa over the 500 balance, just past the limit.
        proceed(withdraw, "500.01");
        assertEquals("Entered amount is more then your available balance amount.", snackbarText(withdraw));
        // Typed digits are grouped by the amount watcher; the commas are not part of the amount.
        withdraw.binding.amountInput.setText("1000");
        assertEquals("1,000", withdraw.binding.amountInput.getText().toString());
        // Feeding the grouped text back checks the commas are dropped before comparing: 1,000
        // reads as 1000 and is refused as over 500.
        proceed(withdraw, withdraw.binding.amountInput.getText().toString());
        assertEquals("Entered amount is more then your available balance amount.", snackbarText(withdraw));
        // No request went out: the progress dialog of a request never showed.
        assertTrue(!withdraw.progressDialog.isShowing());
        assertNull(withdraw.dialog);
        assertEquals(Double.valueOf(500.0), server.balanceOf(email));
    }

    @Test
    public void amountChecksShowTheirMessages() {
        TestSupport.addMoney("500");
        addBank(email, "First Bank", "111111111");
        WithdrawMoneyActivity withdraw = openFromWallet(Robolectric.buildActivity(MyWalletActivity.class).setup()).get();
        // An empty field, zero, a lone point and zero with decimals all count as no amount and
        // give the same message.
        for (String amount : new String[]{"", "0", ".", "0.00"}) {
            proceed(withdraw, amount);
            // The amount is the assertion message, so a failure names the input that got the wrong
            // text.
            assertEquals(amount, "Please Enter Amount To Withdrawal", snackbarText(withdraw));
        }
        assertEquals(Double.valueOf(500.0), server.balanceOf(email));
    }

    @Test
    public void withoutABankAccountNothingIsSent() {
        TestSupport.addMoney("500");
        WithdrawMoneyActivity withdraw = openFromWallet(Robolectric.buildActivity(MyWalletActivity.class).setup()).get();
        proceed(withdraw, "100");
        // This check answers with a toast, not a snackbar like the amount checks.
        assertEquals("Please add bank account for withdrawal", ShadowToast.getTextOfLatestToast());
        assertEquals(Double.valueOf(500.0), server.balanceOf(email));
    }
}
