/*
 * Checks the deposit form the user reaches after cancelling the deposit information screen.
 * openAfter walks Add Money, then DepositInformation for a set time, then its Cancel, so the form
 * starts with the amount and the time still left. pickScreenshot answers the form's gallery
 * request with a small PNG, submit fills the fields and taps Submit, and walletHistory reads the
 * result back from the server for the signed-in email. Looper time is advanced by hand, so the
 * countdown handed over from the information screen can be checked to the second.
 */
package com.utility.bill.pay;

import static com.utility.bill.pay.TestSupport.call;
import static com.utility.bill.pay.TestSupport.snackbarText;
import static com.utility.bill.pay.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.utility.bill.pay.Activity.AddMoneyActivity;
import com.utility.bill.pay.Activity.Deposit;
import com.utility.bill.pay.Activity.DepositInformation;
import com.utility.bill.pay.ApiCalling.Response.WalletHistoryItem;
import com.utility.bill.pay.ApiCalling.Service.ApiClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

/** Deposit: payer name, amount and a screenshot picked from the gallery, the checks, the submission, and the countdown. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DepositTest {
    /**
     * Kept from signIn so that balanceOf can be read for this test's user.
     */
    private BackendServer server;
    private String email;

    @Before
    public void signIn() {
        server = TestSupport.backend();
        email = TestSupport.signInNewUser();
        TestSupport.storeAppSettings();
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Add money, then the deposit information it opens after the given time, then its Cancel: the deposit form. */
    private static Deposit openAfter(String amount, Duration spentOnInformation) {
        AddMoneyActivity addMoney = Robolectric.buildActivity(AddMoneyActivity.class).setup().get();
        addMoney.binding.amountInput.setText(amount);
        addMoney.binding.btnProceed.performClick();
        DepositInformation information = Robolectric.buildActivity(DepositInformation.class, TestSupport.nextStarted()).setup().get();
        // The time spent here sets how much of the ten minutes the information screen hands on to
        // the form through its intent.
        idle(spentOnInformation);
        information.binding.cancelButton.performClick();
        Intent next = TestSupport.nextStarted();
        assertEquals(Deposit.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Deposit.class, next).setup().get();
    }

    /** Taps the upload area and answers the gallery with a picture. */
    private static void pickScreenshot(Deposit deposit) {
        deposit.binding.uploadButton.performClick();
        // The upload tap must start a for-result pick of images; the request is captured here, so
        // the result can be sent back to it.
        ShadowActivity.IntentForResult pick = shadowOf(deposit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());

        // A picture the gallery app hands over through its own provider.
        Uri picture = Uri.parse("content://com.example.gallery/images/7");
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The form reads the picture through the content resolver, so the Uri must have a stream
        // registered before the result is delivered.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        // A RESULT_OK reply carrying the Uri as its data is what shows the image preview and hides
        // the upload button.
        shadowOf(deposit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
    }

    /** Fills the form and taps Submit once an earlier message has gone, then lets the screen answer. */
    private static void submit(Deposit deposit, String payer, String amount) {
        // Three seconds let an earlier snackbar go, so snackbarText afterwards reads the message
        // from this tap.
        idle(Duration.ofSeconds(3));
        deposit.binding.payerNameInput.setText(payer);
        deposit.binding.amountInput.setText(amount);
        deposit.binding.submitButton.performClick();
        // The half second lets the check run, or the request start, before the test looks.
        idle(Duration.ofMillis(500));
    }

    /** The user's wallet history on the server, newest first. */
    private java.util.List<WalletHistoryItem> walletHistory() {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("pageNumber", "1");
        // One page of 60 items is more than a test here creates, so an empty list means nothing
        // was recorded.
        params.put("item_count", "60");
        return call(ApiClient.createApiService().getWalletHistory(params, com.payu.checkoutpro.utils.ServerSettings.token))
                .getData().getWalletHistory();
    }

    @Test
    public void depositWithAScreenshotIsSentForReview() {
        Deposit deposit = openAfter("250", Duration.ofSeconds(30));
        assertEquals("\u20b9 250", deposit.binding.depositPriceText.getText().toString());
        pickScreenshot(deposit);
        assertEquals(View.VISIBLE, deposit.binding.imageLayout.getVisibility());
        assertEquals(View.GONE, deposit.binding.uploadButton.getVisibility());

        submit(deposit, "Test Payer", "250");
        waitFor("the form to close", deposit::isFinishing);
        assertEquals("Deposit submitted. It will be added after verification.", ShadowToast.getTextOfLatestToast());
        WalletHistoryItem entry = walletHistory().get(0);
        assertEquals("Deposit by Test Payer", entry.getName());
        assertEquals(Double.valueOf(250.0), entry.getAmount());
        // A new deposit is recorded with status "1" and the payer's name in its title.
        assertEquals("1", entry.getStatus());
        // Pending review: the balance is not credited yet.
        assertEquals(Double.valueOf(0.0), server.balanceOf(email));
    }

    @Test
    public void withoutAScreenshotOrAfterRemovingItNothingIsSent() {
        Deposit deposit = openAfter("250", Duration.ofSeconds(30));
        submit(deposit, "Test Payer", "250");
        // With no picture chosen, the image check refuses the form even though name and amount are
        // filled in.
        assertEquals("Please Select Image", snackbarText(deposit));

        pickScreenshot(deposit);
        // Removing the picture restores the upload button and counts as having none again.
        deposit.binding.closeButton.performClick();
        assertEquals(View.GONE, deposit.binding.imageLayout.getVisibility());
        assertEquals(View.VISIBLE, deposit.binding.uploadButton.getVisibility());
        submit(deposit, "Test Payer", "250");
        assertEquals("Please Select Image", snackbarText(deposit));
        assertFalse(deposit.isFinishing());
        // Neither refused submission reached the server.
        assertEquals("no deposit on the server", 0, walletHistory().size());
    }

    @Test
    public void checksRunInOrder() {
        Deposit deposit = openAfter("250", Duration.ofSeconds(30));
        pickScreenshot(deposit);
        // A name of blanks counts as empty, so it is refused before the amount is checked.
        submit(deposit, "  ", "250");
        assertEquals("Please Enter Payer Name", snackbarText(deposit));
        submit(deposit, "Test Payer", "");
        assertEquals("Please Enter Amount", snackbarText(deposit));
        // Zero is refused with the same message as an empty amount.
        submit(deposit, "Test Payer", "0");
        assertEquals("Please Enter Amount", snackbarText(deposit));
        // Spaces around the amount are accepted, and 250 is recorded, as the assertion below
        // shows.
        submit(deposit, "Test Payer", " 250 ");
        waitFor("the form to close", deposit::isFinishing);
        assertEquals(Double.valueOf(250.0), walletHistory().get(0).getAmount());
    }

    @Test
    public void theCountdownGoesOnFromTheInformationScreenAndClosesTheForm() {
        // Nine and a half of the ten minutes were spent on the information screen.
        Deposit deposit = openAfter("250", Duration.ofMillis(570500));
        // The form was handed about 600 − 570.5 = 29.5 s; after half a second about 29 s remain,
        // shown as 00:29 or 00:30 depending on timing.
        idle(Duration.ofMillis(500));
        String shown = deposit.binding.depositTimeText.getText().toString();
        assertTrue(shown, shown.matches("Remaining time to pay 00:(29|30)"));
        // Another 29 s leaves the form still open, and two more take it past the end, when it
        // closes itself.
        idle(Duration.ofSeconds(29));
        assertFalse(deposit.isFinishing());
        idle(Duration.ofSeconds(2));
        assertTrue(deposit.isFinishing());
    }
}
