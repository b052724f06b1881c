/*
 * Pays bills from the wallet through PaymentScreen, opened the way the biller list does: the
 * biller as JSON, status 2 and a consumer number. Each test signs in a fresh user, tops up the
 * wallet and checks one outcome. The cases are a successful payment that shows in the details
 * screen and both history screens, too little balance, a missing or zero amount, and an account
 * deleted on the server. Results are read from screen bindings, started intents and the backend
 * balance.
 */
package com.utility.bill.pay;

import static com.utility.bill.pay.TestSupport.call;
import static com.utility.bill.pay.TestSupport.snackbarText;
import static com.utility.bill.pay.TestSupport.visibleTexts;
import static com.utility.bill.pay.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.utility.bill.pay.Activity.AddMoneyActivity;
import com.utility.bill.pay.Activity.BillHistoryActivity;
import com.utility.bill.pay.Activity.ElectricityBillActivity;
import com.utility.bill.pay.Activity.LoginActivity;
import com.utility.bill.pay.Activity.MainActivity;
import com.utility.bill.pay.Activity.PaymentDetailsActivity;
import com.utility.bill.pay.Activity.PaymentScreen;
import com.utility.bill.pay.ApiCalling.Response.DataItem;
import com.utility.bill.pay.ApiCalling.Response.PaymentHistoryItem;
import com.utility.bill.pay.ApiCalling.Service.ApiClient;
import com.utility.bill.pay.SharedPreferences.AppPreferences;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Paying a bill from the wallet: amount, cashback, balance check, the server's answer. */
@RunWith(RobolectricTestRunner.class)
// The app reads the stand-in's address when it is created: after @Before has started the stand-in.
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PaymentScreenTest {
    private String email;

    @Before
    public void signIn() {
        TestSupport.backend();
        email = TestSupport.signInNewUser();
        TestSupport.storeAppSettings();
    }

    /** The pay screen as the selected biller opens it. */
    private PaymentScreen openForNewBill(String consumerNumber) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentScreen.class);
        // The biller is a DataItem serialized to JSON under planItem, the same key
        // PaymentDetailsActivity reads a payment from.
        intent.putExtra("planItem", new Gson().toJson(new DataItem(1, "North Grid Power Distribution", "NGPD", "North State", "ngpd.png"), DataItem.class));
        // Status 2 marks a bill opened from the biller list, while Pay Again passes 1.
        intent.putExtra("status", 2);
        intent.putExtra("consumerNumber", consumerNumber);
        return Robolectric.buildActivity(PaymentScreen.class, intent).setup().get();
    }

    private static RecyclerView.ViewHolder firstRow(RecyclerView list) {
        // This is null until the list has laid out its first row, which is why the tests wait on
        // it.
        return list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void payingWithEnoughBalanceShowsThePaymentAndBothHistoriesListIt() {
        TestSupport.addMoney("1000");
        PaymentScreen pay = openForNewBill("CN-1001");
        // The screen takes a flat 2% off the entered amount.
        assertEquals("Flat 2% Discount:", pay.binding.cashbackText.getText().toString());
        assertEquals("CN-1001", pay.binding.customerNumberText.getText().toString());

        pay.binding.amountInput.setText("250");
        // Entering 250 gives a cashback of 2%, which is 5.00, and a payable amount of 250 - 5 =
        // 245.00, each shown with two decimals.
        assertEquals("\u20b9 250.00", pay.binding.amountText.getText().toString());
        assertEquals("\u20b9 5.00", pay.binding.cashbackAmountText.getText().toString());
        assertEquals("\u20b9 245.00", pay.binding.payableAmountText.getText().toString());
        System.out.println("Screen: PaymentScreen " + visibleTexts(pay));
        pay.binding.payButton.performClick();

        Intent[] next = new Intent[1];
        waitFor("the payment's details", () -> (next[0] = TestSupport.nextStarted()) != null);
        assertEquals(PaymentDetailsActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(pay.isFinishing());
        // 1000 minus the payable 245 leaves 755 both on the backend and in the stored profile, so
        // only the amount after cashback is charged.
        assertEquals(755.0, TestSupport.backend().balanceOf(email), 0.001);
        assertEquals(755.0, AppPreferences.getInstance().getUserProfile().getTotalBalance(), 0.001);

        PaymentDetailsActivity details = Robolectric.buildActivity(PaymentDetailsActivity.class, next[0]).setup().get();
        System.out.println("Screen: PaymentDetailsActivity " + visibleTexts(details));
        assertEquals("Payment Successful", details.binding.paymentStatusText.getText().toString());
        assertEquals("North Grid Power Distribution", details.binding.companyNameText.getText().toString());
        // The details screen shows the payable 245 with no space and one decimal, unlike the pay
        // screen's two-decimal format.
        assertEquals("\u20b9245.0", details.binding.priceText.getText().toString());
        assertEquals("CN-1001", details.binding.customerNumberText.getText().toString());
        String transactionId = details.binding.transactionIdText.getText().toString();
        // Transaction IDs begin with BILL, and the ID is kept to match the history row later.
        assertTrue(transactionId.startsWith("BILL"));
        assertTrue(details.binding.dateText.getText().length() > 0);
        // A successful payment hides the action button that pending and failed payments show.
        assertEquals(View.GONE, details.binding.paymentDetailsButton.getVisibility());
        // Back from a payment just made goes to the home screen, not to the pay form.
        details.binding.backButton.performClick();
        assertEquals(MainActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());

        BillHistoryActivity history = Robolectric.buildActivity(BillHistoryActivity.class).setup().get();
        // Both the loaded items and a laid-out first row are needed before the row can be clicked.
        waitFor("the bill history", () -> history.items.size() == 1 && firstRow(history.binding.recyclerView) != null);
        System.out.println("Screen: BillHistoryActivity " + visibleTexts(history));
        assertTrue(visibleTexts(history).containsAll(java.util.Arrays.asList("North Grid Power Distribution", "\u20b9245.0", "SUCCESS")));
        firstRow(history.binding.recyclerView).itemView.performClick();
        Intent opened = TestSupport.nextStarted();
        assertEquals(PaymentDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The history row opens the same payment, matched by the transaction ID read from the
        // details screen.
        assertEquals(transactionId, new Gson().fromJson(opened.getStringExtra("planItem"), PaymentHistoryItem.class).getTransactionId());

        ElectricityBillActivity bills = Robolectric.buildActivity(ElectricityBillActivity.class).setup().get();
        waitFor("the electricity bills", () -> bills.items.size() == 1 && firstRow(bills.binding.recyclerView) != null);
        System.out.println("Screen: ElectricityBillActivity " + visibleTexts(bills));
        assertTrue(visibleTexts(bills).containsAll(java.util.Arrays.asList("North Grid Power Distribution", "\u20b9245.0", "SUCCESS")));
    }

    @Test
    public void tooLittleBalanceSendsToAddMoneyWithWhatIsMissingAndPaysNothing() {
        TestSupport.addMoney("100");
        PaymentScreen pay = openForNewBill("CN-2002");
        pay.binding.amountInput.setText("250");
        pay.binding.payButton.performClick();

        assertEquals("Entered amount is more then your available balance amount. please add money in wallet first",
                ShadowToast.getTextOfLatestToast());
        Intent next = TestSupport.nextStarted();
        assertEquals(AddMoneyActivity.class.getName(), next.getComponent().getClassName());
        // RequireAmount is the shortfall on the payable amount: 245 to pay minus 100 in the wallet
        // gives 145, not 250 - 100 = 150.
        assertEquals(145.0, next.getDoubleExtra("RequireAmount", -1), 0.001);
        // No progress dialog was created, the pay screen stays open and the balance is untouched
        // at 100.
        assertNull(pay.progressDialog);
        assertFalse(pay.isFinishing());
        assertEquals(100.0, TestSupport.backend().balanceOf(email), 0.001);
    }

    @Test
    public void noAmountOrZeroAsksForAnAmount() {
        TestSupport.addMoney("100");
        PaymentScreen pay = openForNewBill("CN-3003");
        pay.binding.payButton.performClick();
        // 500 ms of looper time lets the snackbar appear before its text is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals("Please enter amount to pay bill", snackbarText(pay));
        pay.binding.amountInput.setText("0");
        pay.binding.payButton.performClick();
        // A zero amount is refused too: nothing starts and no progress dialog appears.
        assertNull(TestSupport.nextStarted());
        assertNull(pay.progressDialog);
    }

    @Test
    public void paymentForAnAccountTheServerNoLongerKnowsSignsOut() {
        TestSupport.addMoney("100");
        PaymentScreen pay = openForNewBill("CN-4004");
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        // The account is deleted through the API after the screen has opened, so the payment
        // request is made for a user the server no longer has.
        call(ApiClient.createApiService().deleteUser(params, com.payu.checkoutpro.utils.ServerSettings.token));

        pay.binding.amountInput.setText("50");
        pay.binding.payButton.performClick();
        Intent[] next = new Intent[1];
        waitFor("the sign-in screen", () -> (next[0] = TestSupport.nextStarted()) != null);
        // The app clears the stored login user, starts LoginActivity and finishes the pay screen.
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertNull(AppPreferences.getInstance().getLoginUser());
        assertTrue(pay.isFinishing());
    }
}
