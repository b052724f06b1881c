/*
 * Checks the screen that AddMoneyActivity's Proceed opens when a deposit of a typed amount starts.
 * openFromAddMoney drives the Add Money form, captures the started intent and builds
 * DepositInformation from it, keeping the controller in the static field screen. The main looper
 * is advanced by hand with idle, so the 10-minute timer, the tutorial sheet and the UPI app list
 * are checked at exact points in time. storeAppSettings must run before a screen opens, because
 * the settings decide that Proceed leads here.
 */
package com.utility.bill.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.utility.bill.pay.Activity.AddMoneyActivity;
import com.utility.bill.pay.Activity.Deposit;
import com.utility.bill.pay.Activity.DepositInformation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Deposit information: the amount and transfer details, copying, the 10-minute timer, UPI apps, the tutorial, and on to the deposit form. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DepositInformationTest {
    /**
     * Overwritten on every openFromAddMoney call; it is kept so a test can recreate the last
     * screen it opened.
     */
    private static ActivityController<DepositInformation> screen;

    @Before
    public void signIn() {
        TestSupport.backend();
        TestSupport.signInNewUser();
        TestSupport.storeAppSettings();
    }

    /**
     * Runs everything posted to the main looper within the given span, including timer ticks, so
     * elapsed time is exact rather than real.
     */
    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Add money with the amount typed, whose Proceed opens this screen (the settings ask for the UPI screen). */
    private static DepositInformation openFromAddMoney(String amount) {
        AddMoneyActivity addMoney = Robolectric.buildActivity(AddMoneyActivity.class).setup().get();
        addMoney.binding.amountInput.setText(amount);
        addMoney.binding.btnProceed.performClick();
        // Fails here if the amount was refused, because then no activity was started.
        Intent next = TestSupport.nextStarted();
        assertEquals(DepositInformation.class.getName(), next.getComponent().getClassName());
        screen = Robolectric.buildActivity(DepositInformation.class, next).setup();
        // Lets work posted during setup, such as showing the tutorial sheet, run before the screen
        // is inspected.
        idle(Duration.ofMillis(100));
        return screen.get();
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the text of the first item in the primary clip, which is what each tap on a detail
        // is expected to have placed there.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void showsTheTransferDetailsAndCopiesEachOnTap() {
        DepositInformation information = openFromAddMoney("500");
        assertEquals("\u20b9 500", information.binding.amountText.getText().toString());
        assertEquals("Copy the following information and transfer 500 INR to the following account",
                information.binding.transferInfoText.getText().toString());
        assertEquals("Bill Pay Wallet", information.binding.merchantText.getText().toString());
        assertEquals("Bill Pay", information.binding.nameText.getText().toString());
        assertEquals("billpay.wallet@upi", information.binding.upiIdText.getText().toString());
        String reference = information.binding.referenceText.getText().toString();
        // The reference is freshly made per screen, so only its shape, 13 digits, is checked, and
        // it is kept to compare with the copied text.
        assertTrue(reference, reference.matches("[0-9]{13}"));

        information.binding.amountText.performClick();
        // The amount is shown with the rupee sign, but the copied text is the bare number.
        assertEquals("500", clipboard());
        assertEquals("Copy", ShadowToast.getTextOfLatestToast());
        information.binding.merchantText.performClick();
        assertEquals("Bill Pay Wallet", clipboard());
        information.binding.nameText.performClick();
        assertEquals("Bill Pay", clipboard());
        information.binding.upiIdText.performClick();
        assertEquals("billpay.wallet@upi", clipboard());
        information.binding.referenceText.performClick();
        assertEquals(reference, clipboard());
    }

    @Test
    public void theTutorialSheetOpensByItselfOnTheFirstVisitOnly() {
        DepositInformation first = openFromAddMoney("100");
        assertNotNull(first.getSupportFragmentManager().findFragmentByTag("StickyBottomSheet"));
        // Made again, as on a turn of the device, the screen brings the sheet back.
        screen.recreate();
        idle(Duration.ofMillis(100));
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("StickyBottomSheet"));

        // A new screen opened after the first one does not show the sheet by itself, unlike the
        // recreated first screen above.
        DepositInformation second = openFromAddMoney("100");
        assertNull(second.getSupportFragmentManager().findFragmentByTag("StickyBottomSheet"));
        // "How to pay?" opens it on request.
        second.binding.copyButton.performClick();
        idle(Duration.ofMillis(100));
        assertNotNull(second.getSupportFragmentManager().findFragmentByTag("StickyBottomSheet"));
    }

    @Test
    public void theTenMinuteTimerCountsDownAndClosesTheScreen() {
        DepositInformation information = openFromAddMoney("100");
        // 60.5 s of the 600 s have passed, so about 539.5 s remain.
        idle(Duration.ofMillis(60500));
        // The timer started a few milliseconds into the screen's start.
        String shown = information.binding.timerText.getText().toString();
        // Either 08:59 or 09:00 is accepted, because the timer may start a few milliseconds after
        // setup and the remainder can round either way.
        assertTrue(shown, shown.matches("Remaining time to pay 0(8:59|9:00)"));
        // 60.5 + 539 = 599.5 s have now passed, which is just short of the ten minutes.
        idle(Duration.ofSeconds(539));
        assertFalse(information.isFinishing());
        // One more second takes it to 600.5 s, past the end, and the screen finishes itself.
        idle(Duration.ofSeconds(1));
        assertTrue(information.isFinishing());
    }

    @Test
    public void cancelGoesOnToTheDepositFormWithTheAmountAndTheTimeLeft() {
        DepositInformation information = openFromAddMoney("250");
        idle(Duration.ofMillis(60500));
        information.binding.cancelButton.performClick();
        Intent next = TestSupport.nextStarted();
        assertEquals(Deposit.class.getName(), next.getComponent().getClassName());
        // The amount is passed on as an int extra, so "250" arrives as 250.
        assertEquals(250, next.getIntExtra("amount", 0));
        long left = next.getLongExtra("millisUntilFinishedNext", 0L);
        // 600000 − 60500 = 539500 ms are expected; the range allows for when the timer started and
        // when the tap read it.
        assertTrue(String.valueOf(left), left > 539000L && left <= 540000L);
        // The other button closes the screen.
        information.binding.proceedButton.performClick();
        assertTrue(information.isFinishing());
    }

    @Test
    public void anInstalledUpiAppIsListedAndATapLaunchesIt() {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName pay = new ComponentName("com.example.upiapp", "com.example.upiapp.PayActivity");
        packages.addActivityIfNotPresent(pay);
        IntentFilter upi = new IntentFilter(Intent.ACTION_VIEW);
        upi.addCategory(Intent.CATEGORY_DEFAULT);
        upi.addCategory(Intent.CATEGORY_BROWSABLE);
        upi.addDataScheme("upi");
        upi.addDataAuthority("pay", null);
        packages.addIntentFilterForActivity(pay, upi);
        ComponentName main = new ComponentName("com.example.upiapp", "com.example.upiapp.MainActivity");
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);

        DepositInformation information = openFromAddMoney("100");
        // The package appears once in the list, and it is also preselected.
        assertEquals(1, information.upiApps.size());
        assertEquals("com.example.upiapp", information.selectedPackage);
        assertEquals(1, information.binding.upiAppsRecycler.getAdapter().getItemCount());

        information.binding.upiAppsRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent launched = TestSupport.nextStarted();
        // The tap launches the package's launcher activity, not the one that handles the upi:
        // intent.
        assertEquals(main, launched.getComponent());
    }
}
