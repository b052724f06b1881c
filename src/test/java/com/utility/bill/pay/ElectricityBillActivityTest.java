/*
 * Checks the electricity bill screen: the list of past payments, repeating a payment from a row,
 * the empty state, and paging after a failed first load. signIn gives each test a backend, a new
 * user with 100 added and stored app settings. payBills seeds past payments before the screen
 * opens. Tests that point the app elsewhere change ServerSettings.baseUrl, and serverBack restores
 * the address saved in signIn so later tests reach the right server.
 */
package com.utility.bill.pay;

import static com.utility.bill.pay.TestSupport.visibleTexts;
import static com.utility.bill.pay.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.utility.bill.pay.Activity.AddNewBillActivity;
import com.utility.bill.pay.Activity.BillHistoryActivity;
import com.utility.bill.pay.Activity.ElectricityBillActivity;
import com.utility.bill.pay.Activity.PaymentDetailsActivity;
import com.utility.bill.pay.Activity.PaymentScreen;
import com.utility.bill.pay.ApiCalling.Response.PaymentHistoryItem;
import com.utility.bill.pay.ApiCalling.Response.UserInfoResponse;
import com.utility.bill.pay.ApiCalling.Service.ApiClient;
import com.utility.bill.pay.SharedPreferences.AppPreferences;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Electricity bills: the paged list of past payments, paying one again, and the way to a new bill. */
@RunWith(RobolectricTestRunner.class)
// The app reads the stand-in's address when it is created: after @Before has started the stand-in.
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ElectricityBillActivityTest {
    private String email;
    /**
     * The working address, captured before any test changes baseUrl.
     */
    private String serverAddress;

    @Before
    public void signIn() {
        TestSupport.backend();
        email = TestSupport.signInNewUser();
        serverAddress = com.payu.checkoutpro.utils.ServerSettings.baseUrl;
        TestSupport.storeAppSettings();
        TestSupport.addMoney("100");
    }

    @After
    public void serverBack() {
        com.payu.checkoutpro.utils.ServerSettings.baseUrl = serverAddress;
    }

    private static boolean isRow(Object row) {
        // Null items and the item whose id is −11 both count as not being a payment row; −11 is
        // the id the failed-load row carries in the last test.
        return row != null && ((PaymentHistoryItem) row).getNewid() != -11;
    }

    @Test
    public void aTapOnAPastPaymentPaysThatBillAgain() {
        TestSupport.payBills(1, "CN-7788");
        ElectricityBillActivity bills = Robolectric.buildActivity(ElectricityBillActivity.class).setup().get();
        RecyclerView list = bills.binding.recyclerView;
        // Both the item count and a bound holder are needed, because the data arrives before the
        // view is laid out.
        waitFor("the past payment", () -> bills.items.size() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent next = TestSupport.nextStarted();
        assertEquals(PaymentScreen.class.getName(), next.getComponent().getClassName());
        // The row's tap starts PaymentScreen with status 0, and the customer number and company
        // come from the past payment.
        assertEquals(0, next.getIntExtra("status", -1));
        PaymentScreen pay = Robolectric.buildActivity(PaymentScreen.class, next).setup().get();
        assertEquals("CN-7788", pay.binding.customerNumberText.getText().toString());
        assertEquals("North Grid Power Distribution", pay.binding.companyNameText.getText().toString());
        // The amount is left empty, so each repeat payment needs a new amount to be typed.
        assertEquals("", pay.binding.amountInput.getText().toString());

        pay.binding.amountInput.setText("20");
        // Typing 20 shows ₹19.60 as payable, and 19.6 is what the payment's details record.
        assertEquals("\u20b9 19.60", pay.binding.payableAmountText.getText().toString());
        pay.binding.payButton.performClick();
        Intent[] details = new Intent[1];
        // Payment runs asynchronously; the array cell lets the lambda keep the intent it found,
        // because nextStarted hands out each intent once.
        waitFor("the payment's details", () -> (details[0] = TestSupport.nextStarted()) != null);
        assertEquals(PaymentDetailsActivity.class.getName(), details[0].getComponent().getClassName());
        PaymentHistoryItem paid = new Gson().fromJson(details[0].getStringExtra("planItem"), PaymentHistoryItem.class);
        assertEquals("CN-7788", paid.getCustomerNo());
        assertEquals(19.6, paid.getAmount(), 0.001);
        // From the 100 added in signIn, 0.98 and the 19.6 just paid are taken, leaving 79.42.
        assertEquals(100 - 0.98 - 19.6, TestSupport.backend().balanceOf(email), 0.001);
    }

    @Test
    public void payingAgainFromTheDemoAccountsFirstBillPaysTheSameBiller() throws Exception {
        // A server as it starts: the demo account's first bill is record 3, and 3 is another biller's id.
        BackendServer fresh = BackendServer.start(0, TestSupport.backend().token());
        try {
            // The app is pointed at the new server; serverBack restores the first address after
            // the test.
            com.payu.checkoutpro.utils.ServerSettings.baseUrl = fresh.baseUrl();
            Map<String, String> params = new HashMap<>();
            params.put("email", "demo@example.com");
            params.put("password", "demo1234");
            UserInfoResponse demo = TestSupport.call(ApiClient.createApiService().login(params, com.payu.checkoutpro.utils.ServerSettings.token));
            AppPreferences.getInstance().saveLoginUser(demo.getData());
            AppPreferences.getInstance().saveUserInfo(demo);
            // The demo account's own past payment, made after it is stored as the signed-in user,
            // is the one the list shows.
            TestSupport.payBills(1, "NG-2210");

            ElectricityBillActivity bills = Robolectric.buildActivity(ElectricityBillActivity.class).setup().get();
            RecyclerView list = bills.binding.recyclerView;
            waitFor("the past payment", () -> bills.items.size() == 1 && list.findViewHolderForAdapterPosition(0) != null);
            list.findViewHolderForAdapterPosition(0).itemView.performClick();
            PaymentScreen pay = Robolectric.buildActivity(PaymentScreen.class, TestSupport.nextStarted()).setup().get();
            pay.binding.amountInput.setText("100");
            pay.binding.payButton.performClick();
            waitFor("the payment's details", () -> TestSupport.nextStarted() != null);

            BillHistoryActivity history = Robolectric.buildActivity(BillHistoryActivity.class).setup().get();
            waitFor("both payments", () -> history.items.size() == 2
                    && history.binding.recyclerView.findViewHolderForAdapterPosition(1) != null);
            System.out.println("Screen: BillHistoryActivity " + visibleTexts(history));
            // 100 typed for the repeat payment shows as ₹98.0 in the history.
            assertTrue(visibleTexts(history).contains("\u20b998.0"));
            // The other biller's name must not appear, so the repeat payment went to the original
            // row's biller and not to the biller whose id equals the record id.
            assertFalse(visibleTexts(history).contains("East Coast Power Supply"));
        } finally {
            // Stopped in finally, so a failed assertion does not leave the extra server running.
            fresh.stop();
        }
    }

    @Test
    public void withNoPaymentsBothButtonsOpenAddNewBill() {
        ElectricityBillActivity bills = Robolectric.buildActivity(ElectricityBillActivity.class).setup().get();
        waitFor("the empty history", () -> bills.binding.emptyLayout.getVisibility() == View.VISIBLE);
        System.out.println("Screen: ElectricityBillActivity (empty) " + visibleTexts(bills));
        assertEquals(View.GONE, bills.binding.recyclerView.getVisibility());

        bills.binding.payBillButton.performClick();
        assertEquals(AddNewBillActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        bills.binding.proceedButton.performClick();
        assertEquals(AddNewBillActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        bills.binding.backButton.performClick();
        assertTrue(bills.isFinishing());
    }

    @Test
    public void aFailedFirstPageComesBackThroughItsRefreshRowAndScrollingLoadsTheNext() throws Exception {
        TestSupport.payBills(61, "CN-PAGED");
        // Binding a loopback socket on port 0 gets a free port; it is closed when the block ends,
        // so the address used below has nothing listening and the first page fails.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            com.payu.checkoutpro.utils.ServerSettings.baseUrl = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        ElectricityBillActivity bills = Robolectric.buildActivity(ElectricityBillActivity.class).setup().get();
        RecyclerView list = bills.binding.recyclerView;
        // After the failure, the list holds only the refresh row, with id −11.
        waitFor("the refresh row", () -> bills.items.size() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(-11, ((PaymentHistoryItem) bills.items.get(0)).getNewid());
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.isShown());

        // The working address must be back before the tap, or the retry fails again.
        com.payu.checkoutpro.utils.ServerSettings.baseUrl = serverAddress;
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Page one holds 60 rows, the last of which must be a real row, with no placeholder at its
        // end.
        waitFor("the first page", () -> bills.items.size() == 60 && isRow(bills.items.get(59))
                && list.findViewHolderForAdapterPosition(0) != null);
        assertTrue(isRow(bills.items.get(0)));

        // Scrolling to the last row of the first page loads the next one, which holds only the
        // 61st payment.
        list.scrollToPosition(59);
        waitFor("the second page", () -> bills.items.size() == 61 && isRow(bills.items.get(60)));
        // Scrolling again binds position 60, so the loaded row is shown and not just stored in the
        // list.
        list.scrollToPosition(60);
        waitFor("the last row", () -> list.findViewHolderForAdapterPosition(60) != null);
        assertTrue(list.findViewHolderForAdapterPosition(60).itemView.isShown());
    }
}
