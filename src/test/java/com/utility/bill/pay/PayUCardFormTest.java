/*
 * Opens a PayU checkout for 500 through PayUCheckoutScreens, taps an option row in the payment
 * options list, and works the card form fragment that opens. Fields are filled with the type
 * helper, which focuses a field before writing so that leaving the previous field runs its check.
 * The tests then read the formatted text, error views and pay button state through the fragment's
 * getters. The same fragment serves the EMI option, showing a mobile number field and a lender
 * card field in place of the card number.
 */
package com.utility.bill.pay;

import static com.utility.bill.pay.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.payu.ui.view.fragments.AddCardFragment;
import com.payu.ui.view.fragments.PaymentOptionsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/** The PayU checkout's card form (and its EMI eligibility form), opened from the add-money screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PayUCardFormTest {

    private static AddCardFragment openCardForm(PayUCheckoutScreens screens, String option) {
        // The row is found by its label, "Cards" or "EMI", and the test then waits for the form
        // fragment to be shown.
        PayUCheckoutScreens.tapRow(screens.waitForScreen(PaymentOptionsFragment.class).rvOtherOptions, option);
        return screens.waitForScreen(AddCardFragment.class);
    }

    private static void type(android.widget.EditText field, String text) {
        // Focus moves here first, so the field typed before loses focus and shows or clears its
        // error.
        field.requestFocus();
        field.setText(text);
    }

    @Test
    public void aFilledCardIsPaidAndTheCheckoutAnswersNotPaid() {
        PayUCheckoutScreens screens = PayUCheckoutScreens.open("500");
        AddCardFragment card = openCardForm(screens, "Cards");
        assertFalse(card.getBtnPay().isEnabled());

        type(card.getEtCardNumber(), "4111111111111111");
        // The digits are grouped in fours as they are typed.
        assertEquals("4111 1111 1111 1111", card.getEtCardNumber().getText().toString());
        type(card.getEtNameOnCard(), "Test User");
        type(card.getEtExpiry(), "1230");
        // A slash is inserted after the month.
        assertEquals("12/30", card.getEtExpiry().getText().toString());
        type(card.getEtCvv(), "123");
        // A valid number, name, expiry and CVV together enable pay.
        assertTrue(card.getBtnPay().isEnabled());

        PayUCheckoutScreens.pause(1000);
        // Paying ends with the checkout reporting that the payment was not made.
        card.getBtnPay().performClick();
        screens.assertPaymentRefused();
    }

    @Test
    public void eachWrongFieldShowsItsErrorWhenLeftAndPayStaysOff() {
        PayUCheckoutScreens screens = PayUCheckoutScreens.open("500");
        AddCardFragment card = openCardForm(screens, "Cards");
        // AMEX numbers are grouped 4-6-5 and take a four-digit CVV.
        type(card.getEtCardNumber(), "378282246310005");
        assertEquals("3782 822463 10005", card.getEtCardNumber().getText().toString());
        // The apostrophe makes this name invalid, which keeps pay off further down.
        type(card.getEtNameOnCard(), "O'Neil");
        type(card.getEtExpiry(), "0120");
        type(card.getEtCvv(), "123");
        // Typing the CVV moved focus off the expiry, so the error for 0120 shows; 1230 then clears
        // it.
        assertEquals(View.VISIBLE, card.getTvErrorExpiry().getVisibility());
        assertEquals("Invalid expiry", card.getTvErrorExpiry().getText().toString());
        type(card.getEtExpiry(), "1230");
        assertEquals(View.GONE, card.getTvErrorExpiry().getVisibility());
        // Moving focus back to the expiry leaves the CVV, and three digits are wrong for this
        // card.
        card.getEtExpiry().requestFocus();
        assertEquals(View.VISIBLE, card.getTvErrorCvv().getVisibility());
        assertEquals("Invalid CVV", card.getTvErrorCvv().getText().toString());
        // Four digits satisfy this card's CVV, leaving the name as the only wrong field.
        type(card.getEtCvv(), "1234");
        // The name may hold letters, digits, dots and spaces only.
        assertFalse(card.getBtnPay().isEnabled());
        type(card.getEtNameOnCard(), "J. O Neil");
        assertTrue(card.getBtnPay().isEnabled());
    }

    @Test
    public void theSaveCardSwitchSaysWhetherTheCardWillBeSaved() {
        PayUCheckoutScreens screens = PayUCheckoutScreens.open("500");
        AddCardFragment card = openCardForm(screens, "Cards");
        // The switch starts on.
        assertTrue(card.getSaveCardSwitch().isChecked());
        card.getSaveCardSwitch().setChecked(false);
        // Each change of the switch shows a toast and swaps the header text.
        assertEquals("This card will not be saved", ShadowToast.getTextOfLatestToast());
        assertEquals("Enter card details", card.getTvAddNewCard().getText().toString());
        card.getSaveCardSwitch().setChecked(true);
        assertEquals("This card will be saved", ShadowToast.getTextOfLatestToast());
        assertEquals("Add new card", card.getTvAddNewCard().getText().toString());
    }

    @Test
    public void theEmiFormChecksTheMobileNumberAndTheLendersCardByLuhn() {
        PayUCheckoutScreens screens = PayUCheckoutScreens.open("500");
        AddCardFragment card = openCardForm(screens, "EMI");
        // EMI hides the card number and shows the mobile number and the lender card field.
        assertEquals(View.VISIBLE, card.getRlMobileNumber().getVisibility());
        assertEquals(View.VISIBLE, card.getEtBajajCardNumber().getVisibility());
        assertEquals(View.GONE, card.getEtCardNumber().getVisibility());

        // 5876543210 is rejected and 9876543210 accepted; the error shows once focus leaves the
        // field.
        type(card.getEtMobileNumber(), "5876543210");
        card.getEtBajajCardNumber().requestFocus();
        assertEquals("Invalid mobile number", card.getTvMobileNumberError().getText().toString());
        assertEquals(View.VISIBLE, card.getTvMobileNumberError().getVisibility());
        // A valid number is checked with PayU, whose stand-in finds no eligibility.
        type(card.getEtMobileNumber(), "9876543210");
        // The eligibility answer arrives asynchronously, hence the wait.
        waitFor("the eligibility answer", () -> card.getRlVerifyError().getVisibility() == View.VISIBLE);
        assertEquals("You are not eligible for this EMI", card.getTvVerifyError().getText().toString());
        card.getEtBajajCardNumber().requestFocus();
        // The number itself is valid, so leaving the field shows no mobile error even though
        // eligibility failed.
        assertEquals(View.GONE, card.getTvMobileNumberError().getVisibility());

        // By Luhn, doubling every second digit from the right turns the 2, 3 and 4 into 4, 6 and
        // 8; with a last digit of 3 the sum is 21, not a multiple of 10.
        type(card.getEtBajajCardNumber(), "2030400000000003");
        card.getEtMobileNumber().requestFocus();
        assertEquals(View.VISIBLE, card.getTvOfferText().getVisibility());
        assertEquals("Invalid card number", card.getTvOfferText().getText().toString());
        // With a last digit of 2 the sum is 20, so the number passes and the error hides.
        type(card.getEtBajajCardNumber(), "2030400000000002");
        card.getEtMobileNumber().requestFocus();
        assertEquals(View.GONE, card.getTvOfferText().getVisibility());
        // Pay stays off because the mobile number was found not eligible.
        assertFalse(card.getBtnPay().isEnabled());
    }
}
