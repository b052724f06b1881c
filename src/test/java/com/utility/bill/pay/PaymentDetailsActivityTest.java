/*
 * Opens PaymentDetailsActivity the way a bill history row does, with a real past payment record as
 * JSON in the planItem extra. @Before tops up 100, pays one bill for CN-5566 and fetches that
 * payment from the history API. open then overwrites the record's status, so one stored payment
 * can act as pending ("1") or failed ("0"). The failed case follows Pay Again into PaymentScreen,
 * pays, and reads the new record that the next details screen is started with.
 */
package com.utility.bill.pay;

import static com.utility.bill.pay.TestSupport.call;
import static com.utility.bill.pay.TestSupport.snackbarText;
import static com.utility.bill.pay.TestSupport.visibleTexts;
import static com.utility.bill.pay.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.utility.bill.pay.Activity.PaymentDetailsActivity;
import com.utility.bill.pay.Activity.PaymentScreen;
import com.utility.bill.pay.ApiCalling.Response.PaymentHistoryItem;
import com.utility.bill.pay.ApiCalling.Service.ApiClient;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** A payment's details as the bill history opens them: pending and failed payments, and Pay Again. */
@RunWith(RobolectricTestRunner.class)
// The app reads the stand-in's address when it is created: after @Before has started the stand-in.
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PaymentDetailsActivityTest {
    /**
     * email keys the backend balance, and record is the fetched payment as a mutable JSON tree.
     */
    private String email;
    private JsonObject record;

    @Before
    public void onePastPayment() {
        TestSupport.backend();
        email = TestSupport.signInNewUser();
        TestSupport.storeAppSettings();
        TestSupport.addMoney("100");
        TestSupport.payBills(1, "CN-5566");
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("pageNumber", "1");
        params.put("item_count", "60");
        // The request asks for page 1 with up to 60 items. get(0) takes its first entry, and the
        // user has paid one bill at this point.
        PaymentHistoryItem paid = call(ApiClient.createApiService().getPaymentHistory(params, com.payu.checkoutpro.utils.ServerSettings.token))
                .getData().getPaymentHistory().get(0);
        // Turning the item into a JSON tree lets status be replaced without building a new
        // PaymentHistoryItem.
        record = new Gson().toJsonTree(paid).getAsJsonObject();
    }

    /** The details screen as a bill history row opens it, for the record with that status. */
    private PaymentDetailsActivity open(String status) {
        // Every call changes the same record, so each test sets its own status before opening.
        record.addProperty("status", status);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentDetailsActivity.class);
        intent.putExtra("planItem", record.toString());
        return Robolectric.buildActivity(PaymentDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void aPendingPaymentSaysItIsUnderProcessAndBackCloses() {
        PaymentDetailsActivity details = open("1");
        System.out.println("Screen: PaymentDetailsActivity (pending) " + visibleTexts(details));
        assertEquals("Payment Pending", details.binding.paymentStatusText.getText().toString());
        assertEquals("Processing...", details.binding.paymentDetailsButton.getText().toString());
        assertEquals(View.VISIBLE, details.binding.paymentDetailsButton.getVisibility());

        details.binding.paymentDetailsButton.performClick();
        // The snackbar is read only after the main looper has run its pending work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Your Bill Payment is Under Process..", snackbarText(details));
        // The Processing... button starts nothing; a snackbar is its only answer.
        assertNull(TestSupport.nextStarted());

        details.binding.backButton.performClick();
        assertTrue(details.isFinishing());
        assertNull(TestSupport.nextStarted());
    }

    @Test
    public void aFailedPaymentIsPaidAgainWithTheSameBill() {
        PaymentDetailsActivity details = open("0");
        System.out.println("Screen: PaymentDetailsActivity (failed) " + visibleTexts(details));
        assertEquals("Payment Failed", details.binding.paymentStatusText.getText().toString());
        assertEquals("Pay Again", details.binding.paymentDetailsButton.getText().toString());
        details.binding.paymentDetailsButton.performClick();

        Intent next = TestSupport.nextStarted();
        assertEquals(PaymentScreen.class.getName(), next.getComponent().getClassName());
        // Pay Again passes status 1, while openForNewBill in PaymentScreenTest passes 2.
        assertEquals(1, next.getIntExtra("status", -1));
        PaymentScreen pay = Robolectric.buildActivity(PaymentScreen.class, next).setup().get();
        System.out.println("Screen: PaymentScreen (pay again) " + visibleTexts(pay));
        // The amount of the earlier payment is filled in, with the cashback taken off again.
        assertEquals("0.98", pay.binding.amountInput.getText().toString());
        // 2% of 0.98 is 0.0196, shown as 0.02, and 0.98 - 0.02 leaves 0.96 to pay.
        assertEquals("\u20b9 0.02", pay.binding.cashbackAmountText.getText().toString());
        assertEquals("\u20b9 0.96", pay.binding.payableAmountText.getText().toString());
        assertEquals("CN-5566", pay.binding.customerNumberText.getText().toString());

        pay.binding.payButton.performClick();
        Intent[] paid = new Intent[1];
        waitFor("the new payment's details", () -> (paid[0] = TestSupport.nextStarted()) != null);
        assertEquals(PaymentDetailsActivity.class.getName(), paid[0].getComponent().getClassName());
        PaymentHistoryItem again = new Gson().fromJson(paid[0].getStringExtra("planItem"), PaymentHistoryItem.class);
        // The new payment is stored with status "2", unlike the "0" of the record it was opened
        // from.
        assertEquals("2", again.getStatus());
        assertEquals("CN-5566", again.getCustomerNo());
        assertEquals("North Grid Power Distribution", again.getStateBoard());
        // The balance started at 100 and dropped by the earlier 0.98 and by this payable 0.96,
        // leaving 98.06.
        assertEquals(100 - 0.98 - 0.96, TestSupport.backend().balanceOf(email), 0.001);
    }
}
