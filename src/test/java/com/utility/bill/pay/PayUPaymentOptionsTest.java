/*
 * Checks the payment options screen with and without saved cards. The cards are handed to
 * CheckoutActivity before open, since they apply to the next checkout opened. The test then
 * compares the other-options and quick-options rows by text and follows View All to the saved
 * cards screen.
 */
package com.utility.bill.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.payu.base.models.CardScheme;
import com.payu.base.models.CardType;
import com.payu.base.models.SavedCardOption;
import com.payu.ui.view.activities.CheckoutActivity;
import com.payu.ui.view.fragments.SavedCardsFragment;
import com.payu.ui.view.fragments.PaymentOptionsFragment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The PayU checkout's payment options, opened from the add-money screen. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PayUPaymentOptionsTest {

    /**
     * Every test card is a VISA debit card. Only the bank and the masked number vary, and these
     * two make up a quick option's row text.
     */
    private static SavedCardOption card(String bank, String number) {
        return new SavedCardOption(bank, number, CardScheme.VISA, CardType.DC);
    }

    @Test
    public void quickAndOtherOptionsAreListedAndViewAllOpensTheSavedCards() {
        CheckoutActivity.savedCardsForNextCheckout(Arrays.asList(card("HDFC Bank", "4111XXXXXXXX1111"),
                card("ICICI Bank", "4222XXXXXXXX2222"), card("Axis Bank", "4333XXXXXXXX3333"),
                card("SBI", "4444XXXXXXXX4444")));
        PayUCheckoutScreens screens = PayUCheckoutScreens.open("500");
        PaymentOptionsFragment options = screens.waitForScreen(PaymentOptionsFragment.class);

        assertEquals(Arrays.asList("Cards", "Net Banking", "UPI", "Wallets", "EMI"),
                PayUCheckoutScreens.rows(options.rvOtherOptions));
        // Four saved cards: the first three are quick options, the rest behind "View All".
        assertEquals(Arrays.asList("4111XXXXXXXX1111 HDFC Bank", "4222XXXXXXXX2222 ICICI Bank",
                "4333XXXXXXXX3333 Axis Bank"), PayUCheckoutScreens.rows(options.rvQuickOptions));
        assertEquals(View.VISIBLE, options.viewAllText.getVisibility());

        options.viewAllText.performClick();
        SavedCardsFragment savedCards = screens.waitForScreen(SavedCardsFragment.class);
        // All four cards reach the saved cards model, not just the three shown as quick options.
        assertEquals(4, savedCards.savedCardsViewModel.cardsList.size());
        // The add-new-card header stays hidden on this screen when it is reached through View All.
        assertEquals(View.GONE, savedCards.addNewCardHeader.getVisibility());
    }

    @Test
    public void withoutSavedCardsNoQuickOptionsShow() {
        PayUCheckoutScreens screens = PayUCheckoutScreens.open("500");
        PaymentOptionsFragment options = screens.waitForScreen(PaymentOptionsFragment.class);
        // With no cards handed over, the quick options and the unlock-saved-options block both
        // stay hidden while the full option list shows.
        assertEquals(View.GONE, options.quickOptionsLayout.getVisibility());
        assertEquals(View.GONE, options.unlockSavedOptionsLayout.getVisibility());
        assertEquals(View.VISIBLE, options.checkoutOptionsLayout.getVisibility());
    }
}
