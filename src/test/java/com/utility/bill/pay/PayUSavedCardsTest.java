/*
 * Covers the saved cards screen reached through View All: two cards until View more, the toggle
 * back with View less, and manage mode with its delete sheet. giveCards hands four cards of
 * different schemes to the next checkout, and each test opens a fresh one. Manage mode puts a new
 * SavedCardsFragment instance in the container, so the test waits for one that differs from the
 * first. The delete sheet is found by its fragment tag and read through its view.
 */
package com.utility.bill.pay;

import static com.utility.bill.pay.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.payu.base.models.CardScheme;
import com.payu.base.models.CardType;
import com.payu.base.models.SavedCardOption;
import com.payu.ui.view.activities.CheckoutActivity;
import com.payu.ui.view.fragments.SavedCardsFragment;
import com.payu.ui.view.fragments.PaymentOptionsFragment;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The payer's saved cards in the PayU checkout: the list, view more / less, manage and the delete sheet. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PayUSavedCardsTest {

    private static SavedCardsFragment openSavedCards(PayUCheckoutScreens screens) {
        screens.waitForScreen(PaymentOptionsFragment.class).viewAllText.performClick();
        return screens.waitForScreen(SavedCardsFragment.class);
    }

    /**
     * The order matters. The first two cards are what the list shows before View more, and putting
     * the AMEX card first lets the test check its different grouping.
     */
    private static void giveCards() {
        CheckoutActivity.savedCardsForNextCheckout(Arrays.asList(
                new SavedCardOption("American Express", "3782XXXXXXX0005", CardScheme.AMEX, CardType.CC),
                new SavedCardOption("HDFC Bank", "4111XXXXXXXX1111", CardScheme.VISA, CardType.DC),
                new SavedCardOption("ICICI Bank", "5105XXXXXXXX5100", CardScheme.MAST, CardType.CC),
                new SavedCardOption("Axis Bank", "6521XXXXXXXX0001", CardScheme.RUPAY, CardType.DC)));
    }

    @Test
    public void twoCardsShowUntilViewMoreAndViewLessGoesBack() {
        giveCards();
        PayUCheckoutScreens screens = PayUCheckoutScreens.open("500");
        SavedCardsFragment saved = openSavedCards(screens);
        assertEquals("Saved Cards", saved.savedCardsText.getText().toString());
        assertEquals(Arrays.asList("3782XXXXXXX0005 American Express", "4111XXXXXXXX1111 HDFC Bank"),
                PayUCheckoutScreens.rows(saved.savedCardsRecycler));
        assertEquals(View.VISIBLE, saved.viewMoreCardsLayout.getVisibility());
        assertEquals("View more", saved.viewMoreCardsText.getText().toString());

        saved.viewMoreCardsLayout.performClick();
        // Row counts come from binding every adapter position, so 4 and 2 show how many items the
        // adapter holds after each toggle.
        assertEquals(4, PayUCheckoutScreens.rows(saved.savedCardsRecycler).size());
        assertEquals("View less", saved.viewMoreCardsText.getText().toString());
        saved.viewMoreCardsLayout.performClick();
        assertEquals(2, PayUCheckoutScreens.rows(saved.savedCardsRecycler).size());
        assertEquals("View more", saved.viewMoreCardsText.getText().toString());
    }

    @Test
    public void manageOpensTheDeleteSheetWithTheCardNumberGroupedByItsScheme() {
        giveCards();
        PayUCheckoutScreens screens = PayUCheckoutScreens.open("500");
        SavedCardsFragment saved = openSavedCards(screens);
        saved.manageCardsText.performClick();
        // The check screens.shown() != saved is what tells the new manage instance apart from the
        // old list, which is also a SavedCardsFragment.
        waitFor("manage mode", () -> screens.shown() != saved && screens.shown() instanceof SavedCardsFragment
                && screens.shown().getView() != null);
        SavedCardsFragment manage = (SavedCardsFragment) screens.shown();
        assertTrue(manage.shouldShowManageCards);
        assertEquals(View.GONE, manage.addNewCardHeader.getVisibility());
        assertEquals(View.VISIBLE, manage.manageOptionsLayout.getVisibility());

        // AMEX is grouped 4-6-5; "No" keeps the card.
        PayUCheckoutScreens.tapRow(manage.savedCardsRecycler, "3782XXXXXXX0005");
        // deleteSheet returns the sheet's view only once its fragment is added and has a view.
        View sheet = deleteSheet(screens);
        List<String> shown = PayUCheckoutScreens.texts(sheet);
        // The 15-character masked number 3782XXXXXXX0005 shows on the sheet as groups of 4, 6 and
        // 5 separated by spaces.
        assertTrue(shown.toString(), shown.contains("3782 XXXXXX X0005"));
        assertTrue(shown.contains("American Express"));
        assertTrue(shown.contains("Credit Card"));
        sheet.findViewById(com.utility.bill.pay.R.id.btnNo).performClick();
        waitFor("the sheet to close", () -> sheetFragment(screens) == null);
        // After No, the model still holds all four cards.
        assertEquals(4, manage.savedCardsViewModel.savedCardsList.size());

        // Other schemes are grouped in fours; "Yes" deletes the card.
        manage.viewMoreCardsLayout.performClick();
        PayUCheckoutScreens.tapRow(manage.savedCardsRecycler, "4111XXXXXXXX1111");
        sheet = deleteSheet(screens);
        // A 16-character number is split into fours, so 4111XXXXXXXX1111 becomes 4111 XXXX XXXX
        // 1111.
        assertTrue(PayUCheckoutScreens.texts(sheet).contains("4111 XXXX XXXX 1111"));
        sheet.findViewById(com.utility.bill.pay.R.id.tvYes).performClick();
        waitFor("the sheet to close", () -> sheetFragment(screens) == null);
        // Yes takes the model from 4 cards to 3 and clears the selected card. The list then shows
        // two rows again, with ICICI moving up behind AMEX.
        assertEquals(3, manage.savedCardsViewModel.savedCardsList.size());
        assertEquals(Arrays.asList("3782XXXXXXX0005 American Express", "5105XXXXXXXX5100 ICICI Bank"),
                PayUCheckoutScreens.rows(manage.savedCardsRecycler));
        assertNull(manage.savedCardsViewModel.selectedSavedCard);
    }

    private static Fragment sheetFragment(PayUCheckoutScreens screens) {
        Fragment sheet = screens.checkout.getSupportFragmentManager().findFragmentByTag("DeleteCardSheet");
        // A tagged fragment that is no longer added counts as closed, so waiting for null works
        // even if the manager still returns the old instance.
        return sheet != null && sheet.isAdded() ? sheet : null;
    }

    private static View deleteSheet(PayUCheckoutScreens screens) {
        waitFor("the delete sheet", () -> sheetFragment(screens) != null && sheetFragment(screens).getView() != null);
        return sheetFragment(screens).getView();
    }
}
