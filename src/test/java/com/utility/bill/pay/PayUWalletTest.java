/*
 * Tests the WalletFragment reached two ways: through UPI, whose first screen is a
 * NetBankingFragment with a Pay by UPI ID header, and through Wallets then Mobikwik. verify types
 * a value and taps Verify. The tests check the verified text and that Pay is enabled only after a
 * value has passed. Each test pauses before tapping Pay and ends by checking that the checkout
 * refused the payment.
 */
package com.utility.bill.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.payu.ui.view.fragments.NetBankingFragment;
import com.payu.ui.view.fragments.WalletFragment;
import com.payu.ui.view.fragments.PaymentOptionsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Paying by UPI ID or from a wallet in the PayU checkout: the number or UPI ID, Verify, Pay. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PayUWalletTest {

    /**
     * The same input and Verify link serve both UPI IDs and phone numbers. The label shows which
     * one is being asked for.
     */
    private static void verify(WalletFragment wallet, String text) {
        wallet.getPhoneNumberInput().setText(text);
        wallet.getVerifyNumberText().performClick();
    }

    @Test
    public void aVerifiedUpiIdIsPaidAsNotPaid() {
        PayUCheckoutScreens screens = PayUCheckoutScreens.open("500");
        PayUCheckoutScreens.tapRow(screens.waitForScreen(PaymentOptionsFragment.class).rvOtherOptions, "UPI");
        // Choosing UPI opens a NetBankingFragment, not a screen of its own.
        NetBankingFragment upi = screens.waitForScreen(NetBankingFragment.class);
        assertEquals(View.VISIBLE, upi.getAddNewCardHeader().getVisibility());
        assertEquals("Pay by UPI ID", upi.getSavedOptionTitle().getText().toString());

        upi.getAddNewCardHeader().performClick();
        WalletFragment wallet = screens.waitForScreen(WalletFragment.class);
        assertEquals("UPI ID", wallet.getPhoneNumberLabel().getText().toString());
        assertFalse(wallet.getPayButton().isEnabled());
        // "payer" has no @ part and is refused with Pay still disabled, while "payer@okbank"
        // passes.
        verify(wallet, "payer");
        assertEquals("Invalid UPI ID", wallet.getVerifiedText().getText().toString());
        assertFalse(wallet.getPayButton().isEnabled());
        verify(wallet, "payer@okbank");
        assertEquals("Verified", wallet.getVerifiedText().getText().toString());
        assertEquals(View.VISIBLE, wallet.getVerifiedIcon().getVisibility());
        assertTrue(wallet.getPayButton().isEnabled());

        // The clock moves on one second first, so the Pay tap is not swallowed by the checkout's
        // double-tap guard.
        PayUCheckoutScreens.pause(1000);
        wallet.getPayButton().performClick();
        screens.assertPaymentRefused();
    }

    @Test
    public void aWalletTakesAVerifiedPhoneNumberAndAChangedNumberIsVerifiedAgain() {
        PayUCheckoutScreens screens = PayUCheckoutScreens.open("500");
        PayUCheckoutScreens.tapRow(screens.waitForScreen(PaymentOptionsFragment.class).rvOtherOptions, "Wallets");
        NetBankingFragment wallets = screens.waitForScreen(NetBankingFragment.class);
        PayUCheckoutScreens.tapRow(wallets.getBanksRecycler(), "Mobikwik");
        WalletFragment wallet = screens.waitForScreen(WalletFragment.class);
        assertEquals("Mobikwik", wallet.getWalletNameText().getText().toString());
        assertEquals("Phone number", wallet.getPhoneNumberLabel().getText().toString());

        // 5876543210 is refused and 9876543210 passes. Both have ten digits and differ only in the
        // first one.
        verify(wallet, "5876543210");
        assertEquals("Invalid phone number", wallet.getVerifiedText().getText().toString());
        verify(wallet, "9876543210");
        assertEquals("Verified", wallet.getVerifiedText().getText().toString());
        assertTrue(wallet.getPayButton().isEnabled());
        // Editing a verified number disables Pay and shows Verify again. Tapping Verify checks
        // 9876543211 before paying.
        wallet.getPhoneNumberInput().setText("9876543211");
        assertFalse(wallet.getPayButton().isEnabled());
        assertEquals(View.VISIBLE, wallet.getVerifyNumberText().getVisibility());
        wallet.getVerifyNumberText().performClick();

        PayUCheckoutScreens.pause(1000);
        wallet.getPayButton().performClick();
        screens.assertPaymentRefused();
    }
}
