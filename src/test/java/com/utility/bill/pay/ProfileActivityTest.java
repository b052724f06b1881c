/*
 * Tests the profile screen against the backend. Each test signs a fresh user in through
 * TestSupport, opens the activity and polls the main looper until the server's reply has filled
 * the email text. It then edits and submits the full name. Results are checked on screen, on the
 * server through the app's own ApiClient, and in AppPreferences. The last test stores a user the
 * server does not know, which drives the screen into signing out.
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

import com.utility.bill.pay.Activity.LoginActivity;
import com.utility.bill.pay.Activity.ProfileActivity;
import com.utility.bill.pay.ApiCalling.Response.UserInfoData;
import com.utility.bill.pay.ApiCalling.Service.ApiClient;
import com.utility.bill.pay.SharedPreferences.AppPreferences;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My Profile: the user loaded from the server, the full name edited and saved, and the session check. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    @Before
    public void pointAtBackend() {
        TestSupport.backend();
    }

    /** Opens the screen as the home menu does and waits until the server's answer has filled it. */
    private static ProfileActivity openProfile() {
        // openProfile waits until textView holds the email, which only happens once the profile
        // response has arrived. By then the progress dialog must already be closed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        waitFor("the profile", () -> profile.binding.textView.getText().length() > 0);
        assertFalse(profile.progressDialog.isShowing());
        return profile;
    }

    /**
     * This is the request body that getProfile and deleteUser take: a map with a single email
     * entry.
     */
    private static Map<String, String> emailOnly(String email) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        return params;
    }

    private static String nameOnServer(String email) {
        // Reads the name straight from the server with the shared ServerSettings.token, bypassing
        // the screen and the preferences. The assertions therefore see what the server actually
        // stored.
        return call(ApiClient.createApiService().getProfile(emailOnly(email), com.payu.checkoutpro.utils.ServerSettings.token)).getData().getFullName();
    }

    @Test
    public void anEditedNameIsSavedOnTheServerAndShownAgain() {
        String email = TestSupport.signInNewUser();
        ProfileActivity profile = openProfile();
        // The account signInNewUser creates is named Test User, so the form opens with that name.
        assertEquals("Test User", profile.binding.editText.getText().toString());
        assertEquals(email, profile.binding.textView.getText().toString());

        profile.binding.editText.setText("Ann Editor");
        profile.binding.button.performClick();
        // While the update is in flight, the button is hidden and the animation shows. Both flip
        // back once the success snackbar appears.
        assertEquals(View.GONE, profile.binding.button.getVisibility());
        assertEquals(View.VISIBLE, profile.binding.animationView.getVisibility());
        waitFor("the update", () -> "Your Information is Updated".equals(snackbarText(profile)));
        assertEquals(View.VISIBLE, profile.binding.button.getVisibility());
        assertEquals(View.GONE, profile.binding.animationView.getVisibility());
        assertEquals("Ann Editor", profile.binding.editText.getText().toString());
        // The new name is checked in three places: on the server, in the cached user profile, and
        // finally in a newly opened screen.
        assertEquals("Ann Editor", nameOnServer(email));
        assertEquals("Ann Editor", AppPreferences.getInstance().getUserProfile().getFullName());
        System.out.println("Screen: ProfileActivity " + visibleTexts(profile));

        ProfileActivity again = openProfile();
        assertEquals("Ann Editor", again.binding.editText.getText().toString());
    }

    @Test
    public void anEmptyOrBlankNameIsRefusedWithItsMessageAndNothingIsSent() {
        String email = TestSupport.signInNewUser();
        ProfileActivity profile = openProfile();
        // An empty name and a name of spaces only must get the same refusal.
        for (String name : new String[]{"", "   "}) {
            profile.binding.editText.setText(name);
            profile.binding.button.performClick();
            // No network call is expected, so running the queued main-thread work is enough to put
            // the snackbar up before its text is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Please Enter Full Name", snackbarText(profile));
            assertEquals(View.VISIBLE, profile.binding.button.getVisibility());
        }
        // The server still holds the original name, so no update request was sent for either
        // attempt.
        assertEquals("Test User", nameOnServer(email));
    }

    @Test
    public void anUpdateTheServerRefusesGivesTheFormBackWithSomethingWrong() {
        String email = TestSupport.signInNewUser();
        ProfileActivity profile = openProfile();
        // The account goes away on the server (e.g. deleted from another phone) while the form is open.
        call(ApiClient.createApiService().deleteUser(emailOnly(email), com.payu.checkoutpro.utils.ServerSettings.token));

        // Once the account is deleted, the update request fails. The screen restores the button
        // and shows Something Wrong instead of the success text.
        profile.binding.editText.setText("Too Late");
        profile.binding.button.performClick();
        waitFor("the refusal", () -> profile.binding.button.getVisibility() == View.VISIBLE);
        assertEquals("Something Wrong", snackbarText(profile));
        assertEquals(View.GONE, profile.binding.animationView.getVisibility());
    }

    @Test
    public void aUserTheServerDoesNotKnowIsSignedOutToTheSignInScreen() {
        // The application is created before AppPreferences is used.
        RuntimeEnvironment.getApplication();
        // Id 0 and an email the server never registered make the profile request fail, and that
        // failure is what leads to the sign-out.
        AppPreferences.getInstance().saveLoginUser(new UserInfoData(0, "Nobody", "nobody-profile@example.com", null, null, null, null));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();

        // The one-element array lets the lambda keep the intent it polls for. nextStarted returns
        // null until the activity starts something.
        Intent[] next = new Intent[1];
        waitFor("the sign-in screen", () -> (next[0] = TestSupport.nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(profile.isFinishing());
        // Signing out sets the logged-out flag and clears the stored login user.
        assertTrue(AppPreferences.getInstance().isLoggedOut());
        assertNull(AppPreferences.getInstance().getLoginUser());
        // The progress dialog is awaited separately, because it can still be showing when the
        // redirect happens.
        waitFor("the loading dialog to go", () -> !profile.progressDialog.isShowing());
    }
}
