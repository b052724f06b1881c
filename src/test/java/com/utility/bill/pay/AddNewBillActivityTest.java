/*
 * Robolectric tests of the add-new-bill screen. The screen loads the bill services from the
 * TestSupport backend into a RecyclerView, filters them with the search view's query, and opens
 * the selected-bill screen with the tapped biller as JSON. Setup signs in a new user, opens the
 * screen, and waits until all four services are listed and the first row is laid out. Both tests
 * count on that list of four from the backend.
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
import com.utility.bill.pay.Activity.SelectedBillActivity;
import com.utility.bill.pay.ApiCalling.Response.DataItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.RuntimeEnvironment;

/** Add a new bill: the bill services from the server, the search over them, and a tap that opens the biller. */
@RunWith(RobolectricTestRunner.class)
// The app reads the stand-in's address when it is created: after @Before has started the stand-in.
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AddNewBillActivityTest {
    private AddNewBillActivity screen;
    private RecyclerView list;

    @Before
    public void openAddNewBill() {
        TestSupport.backend();
        TestSupport.signInNewUser();
        screen = Robolectric.buildActivity(AddNewBillActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddNewBillActivity.class)).setup().get();
        list = screen.binding.recyclerView;
        // Waiting for a view holder as well as the count means rows are bound before the tests
        // read their texts or click them.
        waitFor("the bill services", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4
                && list.findViewHolderForAdapterPosition(0) != null);
    }

    @Test
    public void listsTheServersBillersAndATapOpensTheOneTapped() {
        System.out.println("Screen: AddNewBillActivity " + visibleTexts(screen));
        assertTrue(visibleTexts(screen).contains("North Grid Power Distribution"));
        assertTrue(visibleTexts(screen).contains("South State"));
        // A biller without a state shows no state label.
        View westRow = list.findViewHolderForAdapterPosition(3).itemView;
        // The fourth row's biller has no state, and its state label is hidden with GONE rather
        // than shown empty.
        assertEquals(View.GONE, westRow.findViewById(ViewIds.txtStateName).getVisibility());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = TestSupport.nextStarted();
        assertEquals(SelectedBillActivity.class.getName(), next.getComponent().getClassName());
        // The biller travels as a JSON string extra, so it is read back with Gson. Row 1 carries
        // the biller with id 2 and short name SVEB.
        DataItem biller = new Gson().fromJson(next.getStringExtra("dataItem"), DataItem.class);
        assertEquals(Integer.valueOf(2), biller.getId());
        assertEquals("SVEB", biller.getShortName());
    }

    @Test
    public void searchKeepsTheBillersWhoseNameOrStateMatchesAndSaysWhenNoneDoes() {
        // Lower-case "east" finds "East Coast Power Supply", so the search ignores case.
        screen.binding.searchView.setQuery("east", false);
        waitFor("the filtered list", () -> list.getAdapter().getItemCount() == 1);
        assertTrue(visibleTexts(screen).contains("East Coast Power Supply"));

        // "south state" matches no biller name, only a state label, so the filter checks the state
        // as well as the name.
        screen.binding.searchView.setQuery("south state", false);
        waitFor("the state match", () -> list.getAdapter().getItemCount() == 1);
        assertTrue(visibleTexts(screen).contains("South Valley Electricity Board"));

        screen.binding.searchView.setQuery("water", false);
        waitFor("the empty result", () -> list.getAdapter().getItemCount() == 0);
        // With no match the list is hidden and rootLayout, the empty view, shows; clearing the
        // query brings back all four and hides it again.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, screen.binding.rootLayout.getVisibility());

        screen.binding.searchView.setQuery("", false);
        waitFor("the whole list again", () -> list.getAdapter().getItemCount() == 4);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertFalse(screen.binding.rootLayout.isShown());
    }
}
