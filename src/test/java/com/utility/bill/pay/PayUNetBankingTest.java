/*
 * Walks the net banking path. From the payment options it opens the bank list, checks its title
 * and five banks, searches first for a name that matches nothing and then for "hdfc", and taps the
 * one bank found. PayUCheckoutScreens opens the checkout and, at the end, checks that the checkout
 * closed without money being added.
 */
package com.utility.bill.pay;

import static com.utility.bill.pay.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.payu.ui.view.fragments.NetBankingFragment;
import com.payu.ui.view.fragments.PaymentOptionsFragment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Net banking in the PayU checkout: the bank list, its search, and paying with a bank. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PayUNetBankingTest {

    @Test
    public void aSearchWithNoMatchSaysSoAndAPickedBankIsPaidAsNotPaid() {
        PayUCheckoutScreens screens = PayUCheckoutScreens.open("500");
        // Rows are found by text, so this taps whichever row shows exactly "Net Banking".
        PayUCheckoutScreens.tapRow(screens.waitForScreen(PaymentOptionsFragment.class).rvOtherOptions, "Net Banking");
        NetBankingFragment banks = screens.waitForScreen(NetBankingFragment.class);
        assertEquals("All Banks", banks.getAllBanksTitle().getText().toString());
        assertEquals(Arrays.asList("State Bank of India", "HDFC Bank", "ICICI Bank", "Axis Bank",
                "Kotak Mahindra Bank"), PayUCheckoutScreens.rows(banks.getBanksRecycler()));

        // Opening the search hides the list title; a query matching no bank hides the list and says so.
        banks.getSearchButton().performClick();
        assertEquals(View.GONE, banks.getAllBanksTitle().getVisibility());
        banks.getSearchEditText().setText("zzz");
        // The test waits for the error layout rather than asserting at once, because it only shows
        // once the query has been handled.
        waitFor("the search error", () -> banks.getSearchErrorLayout().getVisibility() == View.VISIBLE);
        assertEquals("No results found related to zzz", banks.getSearchErrorText().getText().toString());
        assertEquals(View.GONE, banks.getBanksRecycler().getVisibility());

        // The lowercase query finds "HDFC Bank", so the search ignores case, and the error layout
        // goes away again.
        banks.getSearchEditText().setText("hdfc");
        waitFor("the bank found", () -> banks.getSearchErrorLayout().getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, banks.getBanksRecycler().getVisibility());
        assertEquals(Arrays.asList("HDFC Bank"), PayUCheckoutScreens.rows(banks.getBanksRecycler()));

        PayUCheckoutScreens.tapRow(banks.getBanksRecycler(), "HDFC Bank");
        screens.assertPaymentRefused();
    }
}
