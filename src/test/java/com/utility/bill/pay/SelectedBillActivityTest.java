/*
 * Builds the selected-biller screen from a DataItem serialised with Gson into the dataItem extra.
 * A consumer number continues to PaymentScreen with the biller passed on as JSON. A missing or
 * blank number shows a snackbar and starts nothing, and submitButton just closes the screen.
 */
package com.utility.bill.pay;

import static com.utility.bill.pay.TestSupport.snackbarText;
import static com.utility.bill.pay.TestSupport.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.utility.bill.pay.Activity.PaymentScreen;
import com.utility.bill.pay.Activity.SelectedBillActivity;
import com.utility.bill.pay.ApiCalling.Response.DataItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.RuntimeEnvironment;

/** The selected biller: the consumer number, and on to payment. */
@RunWith(RobolectricTestRunner.class)
// The app reads the stand-in's address when it is created: after @Before has started the stand-in.
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SelectedBillActivityTest {
    private SelectedBillActivity screen;

    @Before
    public void openTheBillerAsTheBillerListDoes() {
        TestSupport.backend();
        TestSupport.signInNewUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectedBillActivity.class);
        // The first test later reads id 3 and ecps.png back from the payment intent, which shows
        // the whole item is passed along.
        intent.putExtra("dataItem", new Gson().toJson(new DataItem(3, "East Coast Power Supply", "ECPS", "East State", "ecps.png"), DataItem.class));
        screen = Robolectric.buildActivity(SelectedBillActivity.class, intent).setup().get();
    }

    @Test
    public void aConsumerNumberGoesOnToPaymentWithTheBiller() {
        System.out.println("Screen: SelectedBillActivity " + visibleTexts(screen));
        assertTrue(visibleTexts(screen).contains("East Coast Power Supply"));
        assertTrue(visibleTexts(screen).contains("ECPS"));

        screen.binding.consumerNumberInput.setText("CN-778899");
        // With a number entered, clearButton starts PaymentScreen and finishes this screen.
        screen.binding.clearButton.performClick();

        Intent next = TestSupport.nextStarted();
        assertEquals(PaymentScreen.class.getName(), next.getComponent().getClassName());
        // The status extra must be 2. Using -1 as the default makes a missing extra fail.
        assertEquals(2, next.getIntExtra("status", -1));
        assertEquals("CN-778899", next.getStringExtra("consumerNumber"));
        // planItem carries the biller as JSON and is parsed back with the same Gson type.
        DataItem biller = new Gson().fromJson(next.getStringExtra("planItem"), DataItem.class);
        assertEquals(Integer.valueOf(3), biller.getId());
        assertEquals("ecps.png", biller.getImg());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noConsumerNumberAsksForOneAndStays() {
        screen.binding.clearButton.performClick();
        // No request is made, so idling the main looper is enough for the snackbar to show.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please enter consumer number", snackbarText(screen));
        assertNull(TestSupport.nextStarted());
        assertFalse(screen.isFinishing());

        // A number typed and wiped again counts as none.
        screen.binding.consumerNumberInput.setText("12");
        // Spaces only are refused in the same way as empty input.
        screen.binding.consumerNumberInput.setText("  ");
        screen.binding.clearButton.performClick();
        assertNull(TestSupport.nextStarted());

        // "Change" closes the screen so another biller can be picked.
        screen.binding.submitButton.performClick();
        assertTrue(screen.isFinishing());
        // Closing this way starts no other activity.
        assertNull(TestSupport.nextStarted());
    }
}
