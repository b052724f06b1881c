/*
 * Tests the notifications screen, reached the way a user reaches it: a home screen is built, its
 * bell is clicked, and the intent it starts is used to build the notification screen. Each test
 * signs a new user into the test backend and seeds top-ups and bills that produce notices. It then
 * polls the screen's public items list, adapter and progress dialog with waitFor, since pages and
 * filters apply asynchronously. The rows helper counts real notices so paging can be checked, and
 * visibleTexts reads what is on screen for the search and no-match checks.
 */
package com.utility.bill.pay;

import static com.utility.bill.pay.TestSupport.visibleTexts;
import static com.utility.bill.pay.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.utility.bill.pay.Activity.MainActivity;
import com.utility.bill.pay.Activity.NotificationActivity;
import com.utility.bill.pay.ApiCalling.Response.NotificationItem;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.RuntimeEnvironment;

/** Notifications: the paged list from the server, its search box, and back. */
@RunWith(RobolectricTestRunner.class)
// The app reads the stand-in's address when it is created: after @Before has started the stand-in.
@LazyApplication(LazyApplication.LazyLoad.ON)
public class NotificationActivityTest {
    @Before
    public void signIn() {
        TestSupport.backend();
        TestSupport.signInNewUser();
    }

    /** Opens the screen with the intent the home screen's bell sends. */
    private NotificationActivity openFromHome() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        home.binding.btnNotification.performClick();
        // Using the bell's own intent, rather than one built here, keeps whatever the home screen
        // puts into it.
        Intent intent = TestSupport.nextStarted();
        return Robolectric.buildActivity(NotificationActivity.class, intent).setup().get();
    }

    private static int rows(NotificationActivity screen) {
        int count = 0;
        for (Object item : screen.items) {
            // Unlike the wallet's count, the instanceof test also skips null entries and any row
            // of another type.
            count += item instanceof NotificationItem && ((NotificationItem) item).getNewid() != -11 ? 1 : 0;
        }
        return count;
    }

    @Test
    public void theEndOfTheListLoadsTheNextPage() {
        // The welcome notice, one for the top-up and one per bill: 62, one page of 60 and a second of 2.
        TestSupport.addMoney("100");
        // Sixty bills plus the top-up and the welcome notice make 62, two more than one page
        // holds.
        TestSupport.payBills(60, "CN-NOTE");
        NotificationActivity screen = openFromHome();
        RecyclerView list = screen.binding.notificationRecycler;
        // Also waiting for the progress dialog to close means the first page has finished loading,
        // not just begun.
        waitFor("the first page", () -> screen.items.size() == 60 && !screen.progressDialog.isShowing());
        // The printed texts only appear in the test log; nothing asserts on them.
        System.out.println("Screen: NotificationActivity " + visibleTexts(screen));
        assertTrue(visibleTexts(screen).contains("Bill paid"));

        // Position 59 is the last row of the first page, and reaching it asks for the next page.
        list.scrollToPosition(59);
        // Requiring both rows and size to be 62 means every entry in items is a real notice, which
        // the cast in the loop below relies on.
        waitFor("the second page", () -> rows(screen) == 62 && screen.items.size() == 62 && !screen.progressDialog.isShowing());
        Set<Integer> ids = new HashSet<>();
        for (Object item : screen.items) {
            ids.add(((NotificationItem) item).getId());
        }
        // 62 distinct ids shows the second page was appended without repeating entries of the
        // first.
        assertEquals("no notification is listed twice", 62, ids.size());
        // Scrolling to the end brings the welcome notice, the oldest, into view at position 61.
        list.scrollToPosition(61);
        waitFor("the last row", () -> list.findViewHolderForAdapterPosition(61) != null);
        assertTrue(visibleTexts(screen).contains("Welcome to Bill Pay"));
        // The last page ends the paging.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A further second of idling adds nothing; had another page been requested and appended,
        // size would pass 62.
        assertEquals(62, screen.items.size());
    }

    @Test
    public void theSearchBoxKeepsTheMatchingNotificationsAndBackCloses() {
        TestSupport.addMoney("100");
        NotificationActivity screen = openFromHome();
        RecyclerView list = screen.binding.notificationRecycler;
        // Only the welcome notice and the top-up notice exist here, and waiting for row 1 to be
        // bound lets visibleTexts see both.
        waitFor("the notifications", () -> screen.items.size() == 2 && list.findViewHolderForAdapterPosition(1) != null);

        // Passing false changes the query without submitting it, so filtering follows the typed
        // text alone.
        screen.binding.searchView.setQuery("added", false);
        // "added" matches the money notice but not the welcome one, leaving one row in the
        // adapter.
        waitFor("the filtered list", () -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertTrue(visibleTexts(screen).contains("Money added"));
        assertFalse(visibleTexts(screen).contains("Welcome to Bill Pay"));

        screen.binding.searchView.setQuery("no such notice", false);
        // A query that matches nothing empties the adapter.
        waitFor("the empty result", () -> list.getAdapter().getItemCount() == 0);

        screen.binding.searchView.setQuery("", false);
        waitFor("the whole list", () -> list.findViewHolderForAdapterPosition(1) != null);
        // assertSame checks that clearing the query puts back the screen's own adapter rather than
        // a filtered copy that happens to hold every row.
        assertSame(screen.adapter, list.getAdapter());
        assertEquals(2, list.getAdapter().getItemCount());

        // The back button finishes the screen.
        screen.binding.backButton.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aSearchThatMatchesNothingSaysNoMatchFound() {
        NotificationActivity screen = openFromHome();
        RecyclerView list = screen.binding.notificationRecycler;
        // With no top-up or bill, the welcome notice is the only item.
        waitFor("the notifications", () -> screen.items.size() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertFalse(visibleTexts(screen).contains("No Match Found"));

        screen.binding.searchView.setQuery("no such notice", false);
        waitFor("the no-match panel", () -> visibleTexts(screen).contains("No Match Found"));
        System.out.println("Screen: NotificationActivity (no match) " + visibleTexts(screen));
        // On no match the list is hidden and the no-match panel is shown in its place.
        assertEquals(View.GONE, list.getVisibility());

        // The lower-case "welcome" still finds "Welcome to Bill Pay", and the match brings the
        // list back and hides the panel.
        screen.binding.searchView.setQuery("welcome", false);
        waitFor("the match", () -> visibleTexts(screen).contains("Welcome to Bill Pay"));
        assertFalse(visibleTexts(screen).contains("No Match Found"));

        screen.binding.searchView.setQuery("no such notice", false);
        waitFor("the no-match panel", () -> visibleTexts(screen).contains("No Match Found"));
        // Clearing the query from the no-match state must also hide the panel, not only restore
        // the rows.
        screen.binding.searchView.setQuery("", false);
        waitFor("the whole list", () -> visibleTexts(screen).contains("Welcome to Bill Pay"));
        assertFalse(visibleTexts(screen).contains("No Match Found"));
    }
}
