/*
 * Walks the home screen's coming-soon button through to the services screen it starts, then checks
 * the list, what a row's tap says and the back button. signIn runs before each test and gives it a
 * backend and a newly signed-in user. The intent the home screen starts is taken with
 * TestSupport.nextStarted and used to build a new ComingSoonServicesActivity. The home screen is
 * finished before that, so only the services screen is left running.
 */
package com.utility.bill.pay;

import static com.utility.bill.pay.TestSupport.visibleTexts;
import static com.utility.bill.pay.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.utility.bill.pay.Activity.ComingSoonServicesActivity;
import com.utility.bill.pay.Activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Coming-soon services: the list the home screen kept, each one only announced. */
@RunWith(RobolectricTestRunner.class)
// The app reads the stand-in's address when it is created: after @Before has started the stand-in.
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ComingSoonServicesActivityTest {
    @Before
    public void signIn() {
        TestSupport.backend();
        TestSupport.signInNewUser();
    }

    @Test
    public void listsTheServicesTheHomeScreenKeptAndSaysTheyAreComing() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // The dashboard fills in asynchronously, so the test waits for its four entries before
        // tapping the button; four is also the row count asserted on the services list below.
        waitFor("the dashboard", () -> home.entries.size() == 4);
        home.binding.btnComingSoonServices.performClick();
        Intent intent = TestSupport.nextStarted();
        // The captured intent is all the next screen needs, so the home activity can be finished
        // before the services screen is built from it.
        home.finish();

        ComingSoonServicesActivity screen = Robolectric.buildActivity(ComingSoonServicesActivity.class, intent).setup().get();
        RecyclerView list = screen.binding.servicesRecycler;
        // A bound view holder at position 3 means all four rows exist as views, so visibleTexts
        // sees every service name and position 2 can be tapped.
        waitFor("the rows", () -> list.findViewHolderForAdapterPosition(3) != null);
        System.out.println("Screen: ComingSoonServicesActivity " + visibleTexts(screen));
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(visibleTexts(screen).containsAll(java.util.Arrays.asList("Water", "Gas", "Broadband", "Mobile Recharge")));

        // Any row gives the same toast; position 2 is simply one of the bound rows.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("This service is currently unavailable. Stay tuned, because it's coming soon.", ShadowToast.getTextOfLatestToast());

        screen.binding.backButton.performClick();
        assertTrue(screen.isFinishing());
    }
}
