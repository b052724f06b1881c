/*
 * Robolectric tests that drive the add-bank-account form from the withdraw screen, against the
 * backend that TestSupport runs. Each test signs in a fresh user and opens the withdraw screen. It
 * waits for the bank list to load and then follows the intent that the add-account link starts
 * into the form. fill types the four fields and taps Add, with fixed idle periods around the tap,
 * so a snackbar from the previous attempt has gone before the next message is read.
 */
package com.utility.bill.pay;

import static com.utility.bill.pay.TestSupport.snackbarText;
import static com.utility.bill.pay.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.utility.bill.pay.Activity.AddBankAccountActivity;
import com.utility.bill.pay.Activity.WithdrawMoneyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;

/** Add a bank account: the form, saved on the server, and back on the withdraw screen with the account listed. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AddBankAccountActivityTest {

    @Before
    public void signIn() {
        TestSupport.backend();
        // A brand-new user has no saved bank account, which is what the first test's initial
        // hasBankAccount check depends on.
        TestSupport.signInNewUser();
    }

    /** Fills the form and taps Add once an earlier message has gone, then lets the screen answer. */
    private static void fill(AddBankAccountActivity form, String bank, String number, String ifsc, String holder) {
        // Three idle seconds let a snackbar from an earlier tap time out, so snackbarText
        // afterwards reflects only this submission.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        form.binding.bankNameInput.setText(bank);
        form.binding.accountNumberInput.setText(number);
        form.binding.ifscInput.setText(ifsc);
        form.binding.accountHolderInput.setText(holder);
        form.binding.addBankButton.performClick();
        // Half a second is enough for the local checks and their snackbar; answers from the server
        // can take longer, so callers still wait for those with waitFor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The withdraw screen with its (empty) bank list loaded, and the add-account form it opens. */
    private AddBankAccountActivity openFromWithdraw(ActivityController<WithdrawMoneyActivity> withdraw) {
        WithdrawMoneyActivity screen = withdraw.get();
        // The progress dialog exists and has closed only after the bank list request returned, so
        // the tap below happens on a loaded screen.
        waitFor("the bank list", () -> screen.progressDialog != null && !screen.progressDialog.isShowing());
        screen.binding.addBankAccount.performClick();
        Intent next = TestSupport.nextStarted();
        assertEquals(AddBankAccountActivity.class.getName(), next.getComponent().getClassName());
        // The form is built from the very intent the withdraw screen started, so it receives
        // whatever extras that screen put in.
        return Robolectric.buildActivity(AddBankAccountActivity.class, next).setup().get();
    }

    @Test
    public void savedAccountIsListedBackOnTheWithdrawScreen() {
        ActivityController<WithdrawMoneyActivity> withdraw = Robolectric.buildActivity(WithdrawMoneyActivity.class).setup();
        assertFalse(withdraw.get().hasBankAccount);
        AddBankAccountActivity form = openFromWithdraw(withdraw);

        fill(form, "Harbour Bank", "123456789012", "hrbr0001234", "Test User");
        // The form finishes itself once the server accepts the account, so this wait proves the
        // save happened before the withdraw screen is asked again.
        waitFor("the form to close", form::isFinishing);

        // Pausing and resuming the still-open withdraw screen plays the return from the form; the
        // next wait expects the list to come back holding the new account.
        withdraw.pause().resume();
        WithdrawMoneyActivity screen = withdraw.get();
        waitFor("the new account", () -> screen.hasBankAccount && screen.binding.bankRecyclerView.getAdapter() != null);
        // A short idle lets the RecyclerView lay out its rows, so a view holder exists at position
        // 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView bank = screen.binding.bankRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.laybankname);
        assertEquals("Harbour Bank", bank.getText().toString());
        assertEquals(1, screen.binding.bankRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void formChecksRunInOrderAndTheServersRefusalShows() {
        AddBankAccountActivity form = openFromWithdraw(Robolectric.buildActivity(WithdrawMoneyActivity.class).setup());
        // Each call fills one more field, so the sequence of messages shows that the checks run in
        // field order and stop at the first empty field.
        fill(form, "", "", "", "");
        assertEquals("Please Enter Bank Name", snackbarText(form));
        // A lone space as the account number is refused like an empty one.
        fill(form, "Harbour Bank", " ", "", "");
        assertEquals("Please Enter Account Number", snackbarText(form));
        fill(form, "Harbour Bank", "123456789012", "", "");
        assertEquals("Please Enter IFSC Code", snackbarText(form));
        fill(form, "Harbour Bank", "123456789012", "HRBR0001234", "");
        assertEquals("Please Enter Account Holder Name", snackbarText(form));

        // With every field filled, the account is sent to the server. The malformed IFSC code is
        // refused there, and the server's message shows as a snackbar while the form stays open. A
        // lower-case but well-formed code was accepted in the first test.
        fill(form, "Harbour Bank", "123456789012", "NOT-AN-IFSC", "Test User");
        waitFor("the server's answer", () -> "The IFSC code is invalid.".equals(snackbarText(form)));
        assertTrue(!form.isFinishing());
    }
}
