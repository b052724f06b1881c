/*
 * Tests the home screen under Robolectric, signed in as a new user made in @Before. Some tests
 * first add wallet money and pay bills through TestSupport, so the recent-bills list has a known
 * count when home opens. openLoadedHome waits until the user, both service lists and the expected
 * number of bills have all arrived, and the tests then tap rows and buttons and read the started
 * intents from TestSupport.nextStarted. Menu slides are awaited through the activity's
 * menuToggling flag, and back-press timing is driven with idleFor on the main looper.
 */
package com.utility.bill.pay;

import static com.utility.bill.pay.TestSupport.visibleTexts;
import static com.utility.bill.pay.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;


import com.google.gson.Gson;
import com.utility.bill.pay.Activity.BillHistoryActivity;
import com.utility.bill.pay.Activity.ComingSoonServicesActivity;
import com.utility.bill.pay.Activity.ElectricityBillActivity;
import com.utility.bill.pay.Activity.LoginActivity;
import com.utility.bill.pay.Activity.MainActivity;
import com.utility.bill.pay.Activity.MyWalletActivity;
import com.utility.bill.pay.Activity.NotificationActivity;
import com.utility.bill.pay.Activity.PaymentDetailsActivity;
import com.utility.bill.pay.Activity.ProfileActivity;
import com.utility.bill.pay.Activity.ReferFriendActivity;
import com.utility.bill.pay.Activity.SearchActivity;
import com.utility.bill.pay.Activity.SettingActivity;
import com.utility.bill.pay.Activity.SplashActivity;
import com.utility.bill.pay.ApiCalling.Response.PaymentHistoryItem;
import com.utility.bill.pay.ApiCalling.Response.UserInfoData;
import com.utility.bill.pay.Dialogs.LogoutDialogFragment;
import com.utility.bill.pay.SharedPreferences.AppPreferences;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The home screen: the user, banners, services, recent bills, the side menu, double back and sign-out. */
@RunWith(RobolectricTestRunner.class)
// The app reads the stand-in's address when it is created: after @Before has started the stand-in.
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MainActivityTest {
    private Context context;
    private String email;

    @Before
    public void signIn() {
        TestSupport.backend();
        context = RuntimeEnvironment.getApplication();
        // signInNewUser returns the e-mail of a newly made user whose sign-in is stored, so
        // MainActivity opens as that user.
        email = TestSupport.signInNewUser();
    }

    private MainActivity openHome() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(context, MainActivity.class)).setup().get();
    }

    /** Opens home and waits until the user, the dashboard and the recent bills have arrived. */
    private MainActivity openLoadedHome(int bills) {
        MainActivity home = openHome();
        // Each part covers a separate load: the user's name, the services layout, a bound first
        // row in both service lists, the exact bill count and, when there are bills, a bound first
        // bill row; with zero bills that last row check is skipped.
        waitFor("the home screen to load", () -> "Test User".equals(home.binding.txtUserName.getText().toString())
                && home.binding.layServices.getVisibility() == View.VISIBLE
                && home.binding.recyclerViewAvailableService.findViewHolderForAdapterPosition(0) != null
                && home.binding.recyclerViewCommingService.findViewHolderForAdapterPosition(0) != null
                && home.historyList.size() == bills
                && (bills == 0 || home.binding.recyclerViewWithdrawHistory.findViewHolderForAdapterPosition(0) != null));
        return home;
    }

    @Test
    public void showsTheUserBannersServicesAndRecentBills() {
        // Money is added first so the bill payments that follow can be made.
        TestSupport.addMoney("100");
        TestSupport.payBills(2, "CN-HOME");
        MainActivity home = openLoadedHome(2);
        // Prints every visible text to the test log, as a picture of the screen.
        System.out.println("Screen: MainActivity " + visibleTexts(home));

        assertEquals("Test User", home.binding.txtUserName1.getText().toString());
        assertEquals(email, home.binding.txtUserEmail.getText().toString());
        assertEquals(3, home.binding.viewPager.getAdapter().getCount());
        assertEquals(View.VISIBLE, home.binding.dotIndicator.getVisibility());
        assertEquals(2, home.binding.recyclerViewAvailableService.getAdapter().getItemCount());
        assertTrue(visibleTexts(home).contains("Electricity"));
        assertTrue(visibleTexts(home).contains("Electricity Postpaid"));
        assertTrue(home.binding.txtWelcome.isShown());
        assertEquals(4, home.binding.recyclerViewCommingService.getAdapter().getItemCount());
        assertTrue(visibleTexts(home).contains("Water"));
        assertTrue(home.binding.layBillHistory.isShown());
        assertTrue(visibleTexts(home).contains("North Grid Power Distribution"));
        // The payment date follows the amount, so only the start of the text is compared.
        assertTrue(visibleTexts(home).stream().anyMatch(text -> text.startsWith("Paid ₹0.98 on ")));
        // The coming-soon list is kept for its own screen.
        assertEquals(4, AppPreferences.getInstance().getServiceList().size());
    }

    @Test
    public void aServiceOpensItsBillsAComingSoonOneSaysSoAndABillOpensItsDetails() {
        TestSupport.addMoney("100");
        TestSupport.payBills(1, "CN-TAP");
        MainActivity home = openLoadedHome(1);

        // The entry at position 1 opens ElectricityBillActivity.
        home.binding.recyclerViewAvailableService.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(ElectricityBillActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());

        // A coming-soon service only shows a toast and starts nothing.
        home.binding.recyclerViewCommingService.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("This service is currently unavailable. Stay tuned, because it's coming soon.", ShadowToast.getTextOfLatestToast());
        assertNull(TestSupport.nextStarted());

        home.binding.recyclerViewWithdrawHistory.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = TestSupport.nextStarted();
        assertEquals(PaymentDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The bill travels as JSON in the planItem extra; decoding it with Gson and comparing
        // transaction ids shows the tapped row's bill was passed.
        PaymentHistoryItem bill = new Gson().fromJson(details.getStringExtra("planItem"), PaymentHistoryItem.class);
        assertEquals(home.historyList.get(0).getTransactionId(), bill.getTransactionId());
    }

    @Test
    public void recentBillsLoadPageAfterPageUntilTheServerHasNoMore() {
        TestSupport.addMoney("100");
        // Sixty-one bills need more than one page, so paging has to run to show them all.
        TestSupport.payBills(61, "CN-PAGES");
        // The list lies in the scrolling page and shows all its rows, so its end is reached at once.
        MainActivity home = openLoadedHome(61);
        // The progress dialog is gone only once page loading has settled.
        waitFor("the pages to settle", () -> !home.progressDialog.isShowing());
        // No null entry is left behind in the list after paging.
        assertFalse(home.historyList.contains(null));
        assertEquals(61, home.binding.recyclerViewWithdrawHistory.getAdapter().getItemCount());
        // The last page ends the paging.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(61, home.historyList.size());
        // Collecting transaction ids into a set catches a page that was appended twice.
        java.util.Set<String> ids = new java.util.HashSet<>();
        home.historyList.forEach(bill -> ids.add(bill.getTransactionId()));
        assertEquals("no bill is listed twice", 61, ids.size());
    }

    @Test
    public void theMenuSlidesInAndOutAndItsEntriesOpenTheirScreens() {
        MainActivity home = openLoadedHome(0);
        // The menu starts hidden.
        assertFalse(home.binding.layLayers.isShown());

        home.binding.imgGold.performClick();
        // menuToggling stays true while the menu slides, so waiting on it waits for the animation.
        waitFor("the menu", () -> !home.menuToggling);
        assertTrue(home.binding.layLayers.isShown());
        assertTrue(visibleTexts(home).contains(email));
        // While the menu is open, the services under it do nothing.
        home.binding.recyclerViewAvailableService.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(TestSupport.nextStarted());

        home.binding.btnCloseDrawer.performClick();
        waitFor("the menu to close", () -> !home.menuToggling);
        assertFalse(home.binding.layLayers.isShown());

        // The arrays pair up by index: each entry must close the menu and then start the screen at
        // the same position.
        View[] entries = {home.binding.btnManageProfile, home.binding.btnBillHistory, home.binding.btnMyWallet,
                home.binding.btnReferral, home.binding.btnSetting};
        Class<?>[] screens = {ProfileActivity.class, BillHistoryActivity.class, MyWalletActivity.class,
                ReferFriendActivity.class, SettingActivity.class};
        for (int i = 0; i < entries.length; i++) {
            home.binding.imgGold.performClick();
            waitFor("the menu", () -> !home.menuToggling);
            entries[i].performClick();
            waitFor("the menu to close", () -> !home.menuToggling);
            assertEquals(screens[i].getName(), TestSupport.nextStarted().getComponent().getClassName());
            assertFalse(home.binding.layLayers.isShown());
        }

        home.binding.btnSearch.performClick();
        Intent search = TestSupport.nextStarted();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The search screen receives the available services as a string extra, which contains
        // their names.
        assertTrue(search.getStringExtra("AvailableServicesItem").contains("Electricity Postpaid"));
        home.binding.btnNotification.performClick();
        assertEquals(NotificationActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        home.binding.btnComingSoonServices.performClick();
        assertEquals(ComingSoonServicesActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        home.binding.btnViewAllBillingHistory.performClick();
        assertEquals(BillHistoryActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());

        home.binding.imgGold.performClick();
        waitFor("the menu", () -> !home.menuToggling);
        home.binding.btnLogOut.performClick();
        // Idling runs the fragment transaction, so the logout dialog can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag(LogoutDialogFragment.class.getName()) != null);
    }

    @Test
    public void backClosesTheMenuThenAsksForASecondBackWithinTwoSeconds() {
        MainActivity home = openLoadedHome(0);
        home.binding.imgGold.performClick();
        waitFor("the menu", () -> !home.menuToggling);
        // While the menu is open, back only closes the menu.
        home.onBackPressed();
        waitFor("the menu to close", () -> !home.menuToggling);
        assertFalse(home.binding.layLayers.isShown());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // 2100 ms is just past the two-second window, so the next back counts as a first press
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        home.onBackPressed();
        assertFalse("a second back after the window counts as a first one", home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aUserTheServerNoLongerKnowsIsSignedOut() {
        // A stored user whose e-mail the server does not know, so loading home must fail for that
        // user.
        AppPreferences.getInstance().saveLoginUser(new UserInfoData(0, "Gone User", "gone-" + email, null, null, null, null));
        MainActivity home = openHome();
        Intent[] next = new Intent[1];
        waitFor("the sign-in screen", () -> (next[0] = TestSupport.nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        // The sign-out clears the stored user and closes home before the sign-in screen opens.
        assertTrue(home.isFinishing());
        assertTrue(AppPreferences.getInstance().isLoggedOut());
        assertNull(AppPreferences.getInstance().getLoginUser());
    }

    @Test
    public void theSplashOpensHomeForASignedInUser() {
        // The package's launch intent is what tapping the app icon sends; with the user from
        // @Before signed in, the splash must move on to home.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Intent[] next = new Intent[1];
        waitFor("the splash to move on", () -> (next[0] = TestSupport.nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
