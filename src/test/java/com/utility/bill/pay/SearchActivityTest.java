/*
 * Reaches the search screen the way the home screen launches it. @Before signs in, builds
 * MainActivity, waits until its two services have loaded, clicks search and keeps the started
 * intent. Each test builds SearchActivity from that intent. Queries are set on the search view,
 * and the RecyclerView's adapter is polled with waitFor rather than read at once.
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

import com.utility.bill.pay.Activity.AddNewBillActivity;
import com.utility.bill.pay.Activity.ElectricityBillActivity;
import com.utility.bill.pay.Activity.MainActivity;
import com.utility.bill.pay.Activity.SearchActivity;
import com.utility.bill.pay.SharedPreferences.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.RuntimeEnvironment;

/** Search: the home screen's services filtered by the query; a result opens its bills. */
@RunWith(RobolectricTestRunner.class)
// The app reads the stand-in's address when it is created: after @Before has started the stand-in.
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SearchActivityTest {
    /**
     * open() reuses this intent, so every SearchActivity is built with the same extras the home
     * screen sent.
     */
    private Intent fromHome;

    @Before
    public void openHomeAndTapSearch() {
        TestSupport.backend();
        TestSupport.signInNewUser();
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // Taking the search intent only after both services are present means it comes from a
        // fully loaded home screen.
        waitFor("the services", () -> home.availableServices.size() == 2);
        home.binding.btnSearch.performClick();
        fromHome = TestSupport.nextStarted();
    }

    private SearchActivity open() {
        return Robolectric.buildActivity(SearchActivity.class, fromHome).setup().get();
    }

    @Test
    public void aQueryListsTheMatchingServicesAndAResultOpensItsBills() {
        SearchActivity search = open();
        RecyclerView results = search.binding.recyclerView;

        // With submit set to false, only the text change is fired. POSTPAID in capitals matching
        // Electricity Postpaid means the matching ignores case.
        search.binding.searchView.setQuery("POSTPAID", false);
        // The wait also covers the row's view holder, because visibleTexts reads laid-out views.
        waitFor("the match", () -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1
                && results.findViewHolderForAdapterPosition(0) != null);
        System.out.println("Screen: SearchActivity " + visibleTexts(search));
        assertTrue(visibleTexts(search).contains("Electricity Postpaid"));

        search.binding.searchView.setQuery("elec", false);
        // elec matches both electricity services, giving two rows, while water matches none.
        waitFor("both matches", () -> results.getAdapter().getItemCount() == 2);

        search.binding.searchView.setQuery("water", false);
        waitFor("no match", () -> results.getAdapter().getItemCount() == 0);
        assertFalse(visibleTexts(search).contains("Electricity"));

        search.binding.searchView.setQuery("Electricity", false);
        waitFor("the matches again", () -> results.findViewHolderForAdapterPosition(0) != null);
        // Clicking the first row opens ElectricityBillActivity and finishes the search screen.
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(ElectricityBillActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        assertTrue(search.isFinishing());
        // The next search shows its history section.
        assertEquals(View.VISIBLE, open().binding.historyLayout.getVisibility());
    }

    @Test
    public void theHintGoesOnGotItAndTheAddBillRowOpensAddNewBill() {
        SearchActivity search = open();
        assertTrue(search.binding.hintLayout.isShown());
        search.binding.searchButton.performClick();
        assertFalse(search.binding.hintLayout.isShown());
        // After searchButton hides the hint, false must be stored under visible_history. The
        // default of true makes the assertion fail if nothing was written.
        assertEquals(Boolean.FALSE, AppPreferences.getInstance().preferences.getBoolean("visible_history", true));

        // clearButton starts AddNewBillActivity and finishes the search screen.
        search.binding.clearButton.performClick();
        assertEquals(AddNewBillActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
        assertTrue(search.isFinishing());

        // The previous screen is finishing, so a fresh one is opened to check that back closes it.
        SearchActivity again = open();
        again.binding.backButton.performClick();
        assertTrue(again.isFinishing());
    }
}
