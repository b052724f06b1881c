/*
 * Drives the PayU checkout for the tests. open signs in a fresh user, applies PayU app settings,
 * enters an amount on the add-money screen and builds the CheckoutActivity from the intent that
 * screen started. The returned object keeps the add-money screen, the checkout and the payer's
 * email, which shown, waitForScreen and the payment assertions read afterwards. The static helpers
 * read RecyclerView rows by binding a holder for each adapter position and walk view trees for
 * their texts, so tests can compare and tap rows by what they show.
 */
package com.utility.bill.pay;

import static com.utility.bill.pay.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.ui.view.activities.CheckoutActivity;
import com.utility.bill.pay.Activity.AddMoneyActivity;
import com.utility.bill.pay.SharedPreferences.AppPreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens the PayU checkout the way a payer does (add money, PayU switched on) and finds what it shows. */
final class PayUCheckoutScreens {
    /**
     * App settings JSON applied by open. It enables the new PayU flow and gives the checkout a
     * merchant key and salt.
     */
    static final String PAYU_SETTINGS =
            "{\"json\":{\"is_upi_screen\":false},\"payu_new\":true,\"payu_new_solt_key\":\"test-salt\","
                    + "\"payu_new_merchant_key\":\"test-key\"}";

    /**
     * Set by open and read by the assertions: addMoney is checked for leftover dialogs, checkout
     * for finishing, and email for the wallet balance on the backend.
     */
    AddMoneyActivity addMoney;
    CheckoutActivity checkout;
    String email;

    /** Signs a new user in, types the amount on the add-money screen and proceeds into the checkout. */
    static PayUCheckoutScreens open(String amount) {
        PayUCheckoutScreens screens = new PayUCheckoutScreens();
        TestSupport.backend();
        TestSupport.storeAppSettings();
        screens.email = TestSupport.signInNewUser();
        // The settings change comes after sign-in and before the add-money screen is built, so
        // that screen is created with PayU settings in place.
        TestSupport.changeAppSettings(PAYU_SETTINGS);
        screens.addMoney = Robolectric.buildActivity(AddMoneyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddMoneyActivity.class)).setup().get();
        screens.addMoney.binding.amountInput.setText(amount);
        screens.addMoney.binding.btnProceed.performClick();
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda keep the intent it found. nextStarted is asked again
        // on each try until the add-money screen has started something.
        waitFor("the checkout", () -> (next[0] = TestSupport.nextStarted()) != null);
        assertEquals(CheckoutActivity.class.getName(), next[0].getComponent().getClassName());
        // Robolectric only records started activities, so the checkout is built here from that
        // exact intent, extras included.
        screens.checkout = Robolectric.buildActivity(CheckoutActivity.class, next[0]).setup().get();
        // open returns only once the container holds a fragment, so callers can then wait for a
        // specific screen type.
        waitFor("the payment options", () -> screens.shown() != null);
        return screens;
    }

    /** The checkout screen on show. */
    Fragment shown() {
        // The checkout swaps its screens in this container, so the fragment found here is the one
        // on show. It is null until the first one is added.
        return checkout.getSupportFragmentManager().findFragmentById(com.utility.bill.pay.R.id.payu_checkout_container);
    }

    <T extends Fragment> T waitForScreen(Class<T> screen) {
        // Both the type and a created view are required, because tests read views of the returned
        // fragment at once. Checking only the type could return a fragment whose view is still
        // null.
        waitFor(screen.getSimpleName(), () -> screen.isInstance(shown()) && shown().getView() != null);
        return screen.cast(shown());
    }

    /** The rows of a list as its adapter shows them (each bound the way the list binds it). */
    @SuppressWarnings("unchecked")
    static java.util.List<View> rowViews(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        java.util.List<View> rows = new java.util.ArrayList<>();
        // Each position gets a newly created and bound holder rather than a child of the list, so
        // rows count even when the list has not laid them out. A missing adapter gives an empty
        // list.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    /** Taps the row of a list that shows this text. */
    static void tapRow(RecyclerView list, String text) {
        for (View row : rowViews(list)) {
            if (holds(row, text)) {
                // The click goes to the row bound by rowViews, not to a view inside the list on
                // screen.
                row.performClick();
                return;
            }
        }
        // The failure message lists the row texts, so it shows what the list did offer.
        throw new AssertionError("no row shows " + text + " in " + rows(list));
    }

    /** The texts of a list's rows, in order. */
    static java.util.List<String> rows(RecyclerView list) {
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (View row : rowViews(list)) {
            // Each row becomes one string of its texts joined by spaces in tree order. For
            // example, a card row gives "4111XXXXXXXX1111 HDFC Bank".
            rows.add(String.join(" ", texts(row)));
        }
        return rows;
    }

    /** The texts shown in a view and its children, in order. */
    static java.util.List<String> texts(View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, java.util.List<String> texts) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so hidden labels
        // never appear in texts or rows.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews add nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static boolean holds(View view, String text) {
        // Unlike collect, this ignores visibility and needs the whole text to be equal, so "HDFC"
        // would not find "HDFC Bank".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lets the looper's clock run (a payer is not faster than the checkout's double-tap guard). */
    static void pause(long millis) {
        // idleFor moves the main looper's clock forward and runs what comes due in that time. For
        // example, 1000 ms keeps a tap from being dropped as too soon after the last one.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** The checkout answered "not paid" and closed, and the app took the failure path. */
    void assertPaymentRefused() {
        // The checkout finishing is the sign that it answered. The failure checks run only after
        // that.
        waitFor("the checkout to close", () -> checkout.isFinishing());
        assertNotPaid();
    }

    /** The app's failure path ran: nothing recorded, no money-added dialog, the wallet not asked to reload. */
    void assertNotPaid() {
        TestSupport.settle();
        // The payer is a new user with nothing added, so a balance of exactly 0.0 means no top-up
        // was recorded. balanceOf is compared as a Double.
        assertEquals(Double.valueOf(0.0), TestSupport.backend().balanceOf(email));
        // An empty fragment list on the add-money screen means no money-added dialog was shown
        // there.
        assertTrue(addMoney.getSupportFragmentManager().getFragments().isEmpty());
        // If is_refresh is false or unset, the wallet was not flagged for reload.
        assertEquals(false, AppPreferences.getInstance().preferences.getBoolean("is_refresh", false));
    }
}
