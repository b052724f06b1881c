/*
 * Opens settings for a freshly signed-in user. The share, rate, about and back buttons are checked
 * by the intents they start, or do not start. The delete button shows a
 * PurchaseSuccessDialogFragment, found by its class-name tag. Its OK button deletes the user on
 * the server and returns to sign-in, while Cancel only closes it. serverKnows asks the server
 * through the app's own API client, so account state is checked at the source and not just on
 * screen.
 */
package com.utility.bill.pay;

import static com.utility.bill.pay.TestSupport.call;
import static com.utility.bill.pay.TestSupport.snackbarText;
import static com.utility.bill.pay.TestSupport.visibleTexts;
import static com.utility.bill.pay.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.utility.bill.pay.Activity.LoginActivity;
import com.utility.bill.pay.Activity.SettingActivity;
import com.utility.bill.pay.ApiCalling.Service.ApiClient;
import com.utility.bill.pay.Dialogs.PurchaseSuccessDialogFragment;
import com.utility.bill.pay.SharedPreferences.AppPreferences;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings: share and rate the app, about and back, and deleting the account. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * The email is kept so that, after deletion, the test can check the server and try signing in
     * again.
     */
    private String email;
    private SettingActivity settings;

    @Before
    public void openSettingsSignedIn() {
        TestSupport.backend();
        email = TestSupport.signInNewUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class);
        settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    private PurchaseSuccessDialogFragment openDeleteDialog() {
        settings.binding.deleteAccountButton.performClick();
        // Polling for the fragment covers the delay before the fragment manager commits the
        // dialog's transaction.
        waitFor("the delete dialog", () -> settings.getSupportFragmentManager()
                .findFragmentByTag(PurchaseSuccessDialogFragment.class.getName()) != null);
        PurchaseSuccessDialogFragment dialog = (PurchaseSuccessDialogFragment) settings.getSupportFragmentManager()
                .findFragmentByTag(PurchaseSuccessDialogFragment.class.getName());
        assertTrue(dialog.getDialog().isShowing());
        return dialog;
    }

    private boolean serverKnows(String email) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        // getSuccess turns false once the account is gone. After a cancel, the same check must
        // return true.
        return call(ApiClient.createApiService().getProfile(params, com.payu.checkoutpro.utils.ServerSettings.token)).getSuccess();
    }

    @Test
    public void shareSendsTheAppNameRateOpensTheStoreAboutStaysAndBackCloses() {
        System.out.println("Screen: SettingActivity " + visibleTexts(settings));
        settings.binding.shareAppButton.performClick();
        Intent chooser = TestSupport.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The share text starts with the app name from resources and ends with the store link
        // built from the package name.
        assertTrue(text, text.startsWith("I'm using *" + settings.getString(R.string.app_name) + "!* app."));
        assertTrue(text, text.endsWith("https://play.google.com/store/apps/details?id=" + settings.getPackageName()));

        settings.binding.rateAppButton.performClick();
        Intent rate = TestSupport.nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate opens the store page with ACTION_VIEW and the fixed package id.
        assertEquals("https://play.google.com/store/apps/details?id=com.utility.bill.pay", rate.getDataString());

        settings.binding.aboutAsButton.performClick();
        // About starts nothing and leaves the screen open.
        assertNull(TestSupport.nextStarted());
        assertFalse(settings.isFinishing());
        settings.binding.backButton.performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void deletingTheAccountSignsOutAndSigningInAgainIsRefused() {
        PurchaseSuccessDialogFragment dialog = openDeleteDialog();
        System.out.println("Screen: delete dialog " + visibleTexts(settings) + " " + dialog.getDialog().isShowing());
        dialog.okButton.performClick();
        // OK is disabled as soon as it is pressed, before the delete answer arrives.
        assertFalse("no second delete while the first is on its way", dialog.okButton.isEnabled());

        Intent[] next = new Intent[1];
        // Polls until sign-in has been started. The array carries the intent out of the lambda.
        waitFor("the sign-in screen", () -> (next[0] = TestSupport.nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertTrue(AppPreferences.getInstance().isLoggedOut());
        assertNull(AppPreferences.getInstance().getLoginUser());
        // The account is gone on the server, not only signed out locally.
        assertFalse(serverKnows(email));

        // The started LoginActivity is built and fed the deleted email. Signing in must now fail
        // with the server's message, starting nothing and storing no user.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next[0]).setup().get();
        login.binding.emailInput.setText(email);
        login.binding.passwordInput.setText("secret12");
        login.binding.btnLogin.performClick();
        waitFor("the refusal", () -> login.binding.btnLogin.getVisibility() == View.VISIBLE);
        assertEquals("Invalid email or password.", snackbarText(login));
        assertNull(TestSupport.nextStarted());
        assertNull(AppPreferences.getInstance().getLoginUser());
    }

    @Test
    public void cancelClosesTheDialogAndKeepsTheAccount() {
        PurchaseSuccessDialogFragment dialog = openDeleteDialog();
        dialog.cancelButton.performClick();
        // getDialog can return null once the dialog is dismissed, so either state counts as
        // closed.
        waitFor("the dialog to close", () -> dialog.getDialog() == null || !dialog.getDialog().isShowing());
        assertFalse(settings.isFinishing());
        assertNull(TestSupport.nextStarted());
        assertNotNull(AppPreferences.getInstance().getLoginUser());
        // The account survives both locally and on the server.
        assertTrue(serverKnows(email));
    }
}
