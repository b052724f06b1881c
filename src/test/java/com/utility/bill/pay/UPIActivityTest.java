/*
 * Checks a wallet top-up from AddMoneyActivity through UPIActivity under Robolectric. Fake UPI
 * apps are registered on the shadow package manager, and the chooser result after Pay Now is fed
 * back by hand. The outcome is then checked in AppPreferences, on BackendServer, and under the
 * realtime database's success, fail and pending nodes. Each test starts from @Before with a fresh
 * signed-in account and changed app settings. Within a test the order is fixed: open the UPI
 * screen, pay and answer, then check balance, dialog, toast and records.
 */
package com.utility.bill.pay;

import static com.utility.bill.pay.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.utility.bill.pay.Activity.AddMoneyActivity;
import com.utility.bill.pay.Dialogs.MoneyAddDialogFragment;
import com.utility.bill.pay.RealTime_DataBase.PaymentData;
import com.utility.bill.pay.SharedPreferences.AppPreferences;
import com.utility.bill.pay.UPI_Activity.UPIActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * A top-up through a UPI app: the installed apps, the upi://pay request, the app's answer, the record on the server
 * and in the realtime database. The UPI app is a payment service: it answers only what a test has it answer, and
 * a user who comes back from it without paying brings no answer.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UPIActivityTest {
    private Context context;
    private String email;

    @Before
    public void signInWithUpiSwitchedOn() {
        // Order matters: backend() first, storeAppSettings before changeAppSettings because the
        // change merges into stored settings, and a new account per test so balances and database
        // entries belong to this test alone.
        TestSupport.backend();
        context = RuntimeEnvironment.getApplication();
        TestSupport.storeAppSettings();
        email = TestSupport.signInNewUser();
        // Three keys are replaced whole, including the nested "json" object.
        TestSupport.changeAppSettings("{\"json\":{\"is_upi_screen\":false},\"is_show_purchase_entry_in_firebase\":true,"
                + "\"is_show_fail_purchase\":true}");
    }

    /** Puts an app on the device that takes upi://pay requests. */
    private void installUpiApp(String packageName, String label) {
        // The activity class name is only composed from the package; resolution depends on the
        // component being registered and on the filter below.
        ComponentName component = new ComponentName(packageName, packageName + ".PayActivity");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(component);
        // ACTION_VIEW with the default and browsable categories and the upi scheme makes a view
        // intent with a upi: URI resolve to this activity.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("upi");
        try {
            // The checked exception is wrapped; the component was registered just above.
            shadowOf(context.getPackageManager()).addIntentFilterForActivity(component, filter);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // The label set here is the text that appears in the app's list;
        // theChosenUpiAppTakesThePayment finds its row by it.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(packageName).applicationInfo.nonLocalizedLabel = label;
    }

    /** Proceeds with the amount on the add-money screen and opens the UPI screen it starts, with one UPI app on the device. */
    private UPIActivity openUpiScreenFor(String amount) {
        installUpiApp("com.example.firstpay", "First Pay");
        return openUpiScreenWithTheAppsInstalled(amount);
    }

    private UPIActivity openUpiScreenWithTheAppsInstalled(String amount) {
        AddMoneyActivity addMoney = Robolectric.buildActivity(AddMoneyActivity.class,
                new Intent(context, AddMoneyActivity.class)).setup().get();
        addMoney.binding.amountInput.setText(amount);
        addMoney.binding.btnProceed.performClick();
        // Read without waiting, so the click must start UPIActivity synchronously.
        Intent next = TestSupport.nextStarted();
        assertEquals(UPIActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(UPIActivity.class, next).setup().get();
    }

    /** Pay Now, then the UPI app answers: a response text, or nothing when the user comes back without one. */
    private Intent payAndAnswer(UPIActivity upi, String response) {
        upi.binding.btnPayNow.performClick();
        // Activities started for a result before the chooser are discarded until the chooser
        // itself is reached.
        ShadowActivity.IntentForResult started = shadowOf(upi).getNextStartedActivityForResult();
        while (!Intent.ACTION_CHOOSER.equals(started.intent.getAction())) {
            started = shadowOf(upi).getNextStartedActivityForResult();
        }
        // The real upi request travels inside the chooser as its EXTRA_INTENT.
        Intent request = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        // RESULT_CANCELED with no data is a user coming back without paying; RESULT_OK carries the
        // UPI app's query-style answer under "response". Passing the chooser intent routes the
        // result to the request that started it.
        shadowOf(upi).receiveResult(started.intent, response == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                response == null ? null : new Intent().putExtra("response", response));
        // Lets the app handle the result; later server effects are waited for separately.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("upi", request.getData().getScheme());
        return request;
    }

    /** This user's entries under a node of the realtime database. */
    private List<PaymentData> recorded(String node) {
        List<PaymentData> found = new ArrayList<>();
        // Only the first snapshot is counted; later updates are ignored. Tests read the returned
        // list at once, so only a snapshot delivered before the return is included.
        boolean[] read = new boolean[1];
        FirebaseDatabase.getInstance().getReference(node).addValueEventListener(new com.google.firebase.database.ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (!read[0]) {
                    read[0] = true;
                    for (DataSnapshot child : snapshot.getChildren()) {
                        PaymentData data = (PaymentData) child.getValue();
                        // Entries of other accounts are dropped; calling equals on this test's
                        // e-mail also tolerates a null email_add.
                        if (email.equals(data.email_add)) {
                            found.add(data);
                        }
                    }
                }
            }

            @Override
            public void onCancelled(com.google.firebase.database.DatabaseError error) {
            }
        });
        return found;
    }

    private static boolean moneyAddedDialogShows(UPIActivity upi) {
        // The dialog counts as showing only if the fragment, its Dialog and isShowing() all hold.
        Fragment dialog = upi.getSupportFragmentManager().findFragmentByTag(MoneyAddDialogFragment.class.getName());
        return dialog != null && ((MoneyAddDialogFragment) dialog).getDialog() != null
                && ((MoneyAddDialogFragment) dialog).getDialog().isShowing();
    }

    @Test
    public void aPaidAnswerIsRecordedAndTheBalanceComesFromTheServer() {
        UPIActivity upi = openUpiScreenFor("250");
        // The amount is shown with the rupee sign in front.
        assertEquals("\u20b9250", upi.binding.txtAmountTop.getText().toString());
        // One installed UPI app gives one row.
        assertEquals(1, upi.binding.recyclerViewForUpi.getAdapter().getItemCount());

        // A random txnId keeps each run's transaction distinct; responseCode 00 with Status
        // SUCCESS is the paid case.
        Intent request = payAndAnswer(upi, "txnId=" + UUID.randomUUID() + "&responseCode=00&Status=SUCCESS&txnRef=T1&ApprovalRefNo=R1");
        assertEquals("billpay.wallet@upi", request.getData().getQueryParameter("pa"));
        assertEquals("250", request.getData().getQueryParameter("am"));
        assertEquals("INR", request.getData().getQueryParameter("cu"));
        assertEquals("com.example.firstpay", request.getPackage());

        // The stored balance comes from the server after the payment, so it is polled; 250.0
        // compares exactly as a double.
        waitFor("the server's balance", () -> AppPreferences.getInstance().getUserProfile().getTotalBalance() == 250.0);
        assertEquals(Double.valueOf(250.0), TestSupport.backend().balanceOf(email));
        // Read straight from the raw preferences, since the flag has no typed accessor used here.
        assertTrue(AppPreferences.getInstance().preferences.getBoolean("is_refresh", false));
        assertTrue(moneyAddedDialogShows(upi));
        List<PaymentData> success = recorded("paymentsData_success");
        assertEquals(1, success.size());
        assertEquals("Success", success.get(0).status);
        assertEquals("250", success.get(0).amount_add);
    }

    @Test
    public void comingBackWithoutAnAnswerPaysNothing() {
        UPIActivity upi = openUpiScreenFor("300");
        payAndAnswer(upi, null);
        // Gives any wrongly sent top-up call time to reach the server before the zero balances are
        // checked.
        TestSupport.settle();

        assertEquals("Cancel", ShadowToast.getTextOfLatestToast());
        assertEquals(Double.valueOf(0.0), TestSupport.backend().balanceOf(email));
        assertEquals(Double.valueOf(0.0), AppPreferences.getInstance().getUserProfile().getTotalBalance());
        assertTrue(!moneyAddedDialogShows(upi));
        // A cancelled return is recorded under the fail node with status "Cancel".
        assertEquals("Cancel", recorded("paymentsData_fail").get(0).status);
    }

    @Test
    public void failedAndSubmittedAnswersPayNothingAndAreRecordedAsSuch() {
        UPIActivity upi = openUpiScreenFor("150");
        // Both answers go through the same screen; a failure is recorded under fail, a submitted
        // one under pending.
        payAndAnswer(upi, "txnId=" + UUID.randomUUID() + "&responseCode=ZD&Status=FAILURE&txnRef=T2");
        assertEquals("Fail", ShadowToast.getTextOfLatestToast());
        assertEquals("Fail", recorded("paymentsData_fail").get(0).status);

        payAndAnswer(upi, "txnId=" + UUID.randomUUID() + "&responseCode=00&Status=SUBMITTED&txnRef=T3");
        assertEquals("Pending | Submitted", recorded("paymentsData_pending").get(0).status);

        // Balance and dialog are checked once, after both answers, to cover both cases.
        TestSupport.settle();
        assertEquals(Double.valueOf(0.0), TestSupport.backend().balanceOf(email));
        assertTrue(!moneyAddedDialogShows(upi));
    }

    @Test
    public void theChosenUpiAppTakesThePayment() {
        installUpiApp("com.example.secondpay", "Second Pay");
        UPIActivity upi = openUpiScreenFor("100");
        RecyclerView list = upi.binding.recyclerViewForUpi;
        // RecyclerView creates view holders only after measure and layout; without them
        // findViewHolderForAdapterPosition returns null. 1000 by 1000 pixels gives room for both
        // rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(2, list.getAdapter().getItemCount());

        RecyclerView.ViewHolder second = null;
        // Install order is not assumed; the row is found by its nameApp text.
        for (int i = 0; i < 2; i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if ("Second Pay".equals(((android.widget.TextView) row.itemView.findViewById(ViewIds.nameApp)).getText().toString())) {
                second = row;
            }
        }
        assertNotNull(second);
        second.itemView.performClick();

        // The clicked row decides the package the upi request is aimed at.
        assertEquals("com.example.secondpay", payAndAnswer(upi, null).getPackage());
    }

    @Test
    public void withoutAUpiAppNothingIsStarted() {
        // No UPI app is installed here, so the option list is hidden and Pay Now only shows a
        // toast.
        UPIActivity upi = openUpiScreenWithTheAppsInstalled("100");
        assertEquals(android.view.View.GONE, upi.binding.layUpiOption.getVisibility());
        upi.binding.btnPayNow.performClick();
        assertEquals("No UPI found", ShadowToast.getTextOfLatestToast());
        org.junit.Assert.assertNull(TestSupport.nextStarted());
    }
}
