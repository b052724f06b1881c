/*
 * Drives the wallet screen against the test backend, which the @Before step starts before signing
 * a fresh user into it, so every test begins with no history. Each test seeds entries through
 * TestSupport and builds the activity with Robolectric. It then polls the screen's public items
 * list and view binding with waitFor, because the balance and the history pages arrive
 * asynchronously. The rows and price helpers read that list and the laid-out rows. The email kept
 * at sign-in lets the last test delete the account on the server.
 */
package com.utility.bill.pay;

import static com.utility.bill.pay.TestSupport.call;
import static com.utility.bill.pay.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.utility.bill.pay.Activity.AddMoneyActivity;
import com.utility.bill.pay.Activity.LoginActivity;
import com.utility.bill.pay.Activity.MyWalletActivity;
import com.utility.bill.pay.ApiCalling.Response.WalletHistoryItem;
import com.utility.bill.pay.ApiCalling.Service.ApiClient;
import com.utility.bill.pay.SharedPreferences.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** My wallet: the balance from the server, the paged history with its signs, and the buttons. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MyWalletActivityTest {
    /**
     * Address of the user signed in for this test, which the last test needs to delete that
     * account on the server.
     */
    private String email;

    @Before
    public void signIn() {
        TestSupport.backend();
        email = TestSupport.signInNewUser();
    }

    /** The real rows in the list: no loading row (null) and no refresh row (newid -11). */
    private static int rows(MyWalletActivity wallet) {
        // Counts only history entries, so a check such as 60 waits for the data itself and not for
        // the extra rows the list also holds.
        int rows = 0;
        for (Object item : wallet.items) {
            if (item != null && ((WalletHistoryItem) item).getNewid() != -11) {
                rows++;
            }
        }
        return rows;
    }

    private static String price(MyWalletActivity wallet, int position) {
        // Rows are laid out on the next frame, once scrolled into view.
        wallet.binding.recyclerView.scrollToPosition(position);
        // Runs 100 ms of main-looper time so the scrolled row gets bound; without it the view
        // holder can still be null and the lookup below throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((TextView) wallet.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView
                .findViewById(ViewIds.txtPrice)).getText().toString();
    }

    @Test
    public void showsTheServerBalanceAndPagesTheHistory() {
        // 61 top-ups and one bill: one page of 60 rows (the item_count the screen asks for) and a second of 2.
        for (int i = 0; i < 61; i++) {
            TestSupport.addMoney("10");
        }
        // The bill is paid after the top-ups, so it is the newest entry, which is why row 0 below
        // carries the minus sign.
        TestSupport.payBills(1, "C-1");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();

        // The stored balance (before the bill) is replaced by the server's.
        waitFor("the server balance", () -> wallet.binding.txtTitle.getText().toString().equals("\u20b9609.02"));
        // The screen also writes the server value into the stored profile: 61 × 10 minus the 0.98
        // bill gives 609.02.
        assertEquals(Double.valueOf(609.02), AppPreferences.getInstance().getUserProfile().getTotalBalance());
        waitFor("the first page", () -> rows(wallet) == 60);
        // Entries come newest first: row 0 is the bill with a minus sign and row 1 is one of the
        // top-ups with a plus sign.
        assertEquals("- \u20b90.98", price(wallet, 0));
        assertEquals("+ \u20b910.0", price(wallet, 1));

        // Scrolling to the last item reaches the end of the first page, which makes the screen ask
        // for the next one.
        wallet.binding.recyclerView.scrollToPosition(wallet.items.size() - 1);
        waitFor("the second page", () -> rows(wallet) == 62);
        // Collecting ids proves the second page was appended without repeating a first-page entry;
        // 62 distinct ids means the 61 top-ups plus the bill, each listed once.
        Set<Integer> ids = new HashSet<>();
        for (Object item : wallet.items) {
            if (item != null && ((WalletHistoryItem) item).getNewid() != -11) {
                ids.add(((WalletHistoryItem) item).getId());
            }
        }
        assertEquals("each entry once", 62, ids.size());
    }

    @Test
    public void buttonsOpenAddMoneyAndLeave() {
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // The root layout opens the add-money screen, whose intent is the next one the app
        // started.
        wallet.binding.layRoot.performClick();
        Intent next = TestSupport.nextStarted();
        assertEquals(AddMoneyActivity.class.getName(), next.getComponent().getClassName());
        // The icon closes the wallet instead of starting another screen.
        wallet.binding.imgIcon.performClick();
        assertTrue(wallet.isFinishing());
    }

    @Test
    public void anAccountTheServerNoLongerKnowsIsSignedOut() {
        // The account is removed on the server before the screen opens, so the screen's own
        // requests name a user the server no longer has.
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        call(ApiClient.createApiService().deleteUser(params, com.payu.checkoutpro.utils.ServerSettings.token));
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // A one-slot array lets the polling lambda keep the intent it found, since a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        waitFor("the sign-in screen", () -> (next[0] = TestSupport.nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        // The stored session is marked signed out and the wallet finishes, so back does not return
        // to it.
        assertTrue(AppPreferences.getInstance().isLoggedOut());
        assertTrue(wallet.isFinishing());
    }
}
