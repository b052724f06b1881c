/*
 * Robolectric tests of the bill-history screen's paging. A new user with a ten-digit mobile number
 * is funded with 100 through TestSupport and pays bills on the backend. The screen loads the
 * payments a page at a time, and a row whose id is -11 marks a page that failed and reloads it
 * when tapped. Setup saves the base URL held in ServerSettings; the failure test points it at a
 * closed port, and the After method restores it so later tests reach the backend.
 */
package com.utility.bill.pay;

import static com.utility.bill.pay.TestSupport.visibleTexts;
import static com.utility.bill.pay.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.utility.bill.pay.Activity.BillHistoryActivity;
import com.utility.bill.pay.ApiCalling.Response.PaymentHistoryItem;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Bill history: the paged list of payments, and the row that reloads a page that failed. */
@RunWith(RobolectricTestRunner.class)
// The app reads the stand-in's address when it is created: after @Before has started the stand-in.
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BillHistoryActivityTest {
    private String serverAddress;

    @Before
    public void signIn() {
        TestSupport.backend();
        // A payer with an ordinary ten-digit mobile number, which comes back with each bill.
        TestSupport.signInNewUser("9876543210");
        serverAddress = com.payu.checkoutpro.utils.ServerSettings.baseUrl;
        TestSupport.addMoney("100");
    }

    @After
    public void serverBack() {
        com.payu.checkoutpro.utils.ServerSettings.baseUrl = serverAddress;
    }

    private static boolean isPlaceholder(Object row) {
        // A null item, or one with id -11, is the refresh row rather than a payment.
        return row == null || ((PaymentHistoryItem) row).getNewid() == -11;
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        TestSupport.payBills(61, "CN-PAGED");
        BillHistoryActivity history = Robolectric.buildActivity(BillHistoryActivity.class).setup().get();
        RecyclerView list = history.binding.recyclerView;
        // Sixty of the 61 payments come in the first page, so the 61st only arrives by scrolling.
        waitFor("the first page", () -> history.items.size() == 60 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(2, history.adapter.pageSize);

        // Scrolling to the last loaded row asks for the next page. The wait accepts 61 items only
        // once index 60 is a real payment rather than the refresh row.
        list.scrollToPosition(59);
        waitFor("the second page", () -> history.items.size() == 61 && !isPlaceholder(history.items.get(60)));
        // The oldest payment is the last row, and every payment shows once.
        java.util.Set<Integer> ids = new java.util.HashSet<>();
        for (PaymentHistoryItem item : history.items) {
            ids.add(item.getNewid());
        }
        // Sixty-one distinct ids over 61 rows means the two pages do not overlap.
        assertEquals(61, ids.size());
        list.scrollToPosition(60);
        waitFor("the last row", () -> list.findViewHolderForAdapterPosition(60) != null);
        assertTrue(list.findViewHolderForAdapterPosition(60).itemView.isShown());
    }

    @Test
    public void aPageThatFailedComesBackThroughItsRefreshRow() throws Exception {
        TestSupport.payBills(1, "CN-RETRY");
        // Binding port 0 gets a free port, and the socket closes when the try block ends, so
        // requests to that port are refused and the first page fails.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            com.payu.checkoutpro.utils.ServerSettings.baseUrl = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        BillHistoryActivity history = Robolectric.buildActivity(BillHistoryActivity.class).setup().get();
        RecyclerView list = history.binding.recyclerView;
        waitFor("the refresh row", () -> history.items.size() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        // The failed page leaves a single item, the refresh row with id -11.
        assertEquals(-11, history.items.get(0).getNewid());
        System.out.println("Screen: BillHistoryActivity (failed) " + visibleTexts(history));
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.isShown());

        // The working address is restored before the tap, so the reload reaches the backend.
        com.payu.checkoutpro.utils.ServerSettings.baseUrl = serverAddress;
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor("the page again", () -> history.items.size() == 1 && !isPlaceholder(history.items.get(0))
                && list.findViewHolderForAdapterPosition(0) != null);
        System.out.println("Screen: BillHistoryActivity (reloaded) " + visibleTexts(history));
        assertTrue(visibleTexts(history).contains("SUCCESS"));
        assertEquals(View.VISIBLE, list.getVisibility());
        // rootLayout stays hidden once the list has rows.
        assertFalse(history.binding.rootLayout.isShown());
    }
}
