/*
 * Tests the registration form, reached from the sign-in screen's new-user link. @Before builds
 * LoginActivity, clicks the link and builds SignUpActivity from the started intent. fill types
 * into each field with focus first, and register clicks submit and then advances the main looper
 * by half a second. The tests cover the order of the validation messages, a refused sign-up that
 * restores the form, the policy links, and a full sign-up with a referral code. The referral's
 * effect is read back from the referrer's balance. balanceOf returns null for an email the server
 * never registered, so it doubles as a check of whether anything was sent.
 */
package com.utility.bill.pay;

import static com.utility.bill.pay.TestSupport.snackbarText;
import static com.utility.bill.pay.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.time.Duration;
import java.util.HashMap;
import java.util.UUID;

import com.utility.bill.pay.Activity.LoginActivity;
import com.utility.bill.pay.Activity.MainActivity;
import com.utility.bill.pay.Activity.PrivacyPolicyAndTermAndConditionsActivity;
import com.utility.bill.pay.Activity.SignUpActivity;
import com.utility.bill.pay.ApiCalling.Service.ApiClient;
import com.utility.bill.pay.SharedPreferences.AppPreferences;
import com.utility.bill.pay.databinding.RegistrationFormBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import backend.BackendServer;

/** Sign up: from the sign-in screen's link, the form's checks, the referral code, the policy links, register. */
@RunWith(RobolectricTestRunner.class)
// The application (which reads the server settings in onCreate) is made after @Before points them at the stand-in.
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SignUpActivityTest {
    /**
     * The backend TestSupport.backend() returns. It supplies the token, registers the referrer
     * directly and reports account balances.
     */
    private BackendServer backend;
    private LoginActivity login;
    private SignUpActivity signUp;
    /**
     * A shortcut to signUp.binding. fill maps each value to its input field.
     */
    private RegistrationFormBinding form;

    @Before
    public void openSignUpFromSignIn() {
        backend = TestSupport.backend();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.txtNewUser.performClick();
        Intent intent = TestSupport.nextStarted();
        assertEquals(SignUpActivity.class.getName(), intent.getComponent().getClassName());
        signUp = Robolectric.buildActivity(SignUpActivity.class, intent).setup().get();
        form = signUp.binding;
    }

    private static String freshEmail() {
        // A random UUID keeps every email unused on the server, so no test collides with an
        // account made earlier.
        return "user-" + UUID.randomUUID() + "@example.com";
    }

    /** Types into the field as a user does: it takes the focus first (the focus listeners tint its icon). */
    private static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
    }

    /**
     * Values go in this order: name, mobile, email, password, confirmation, referral, and then the
     * terms box.
     */
    private void fill(String name, String mobile, String email, String password, String confirm, String referral,
                      boolean agree) {
        type(form.seventhInput, name);
        type(form.fourthInput, mobile);
        type(form.thirdInput, email);
        type(form.fifthInput, password);
        type(form.secondInput, confirm);
        type(form.sixthInput, referral);
        form.termsCheckBox.setChecked(agree);
    }

    private void register() {
        form.submitButton.performClick();
        // idleFor moves the paused main looper's clock forward 500 ms, running posted and delayed
        // work before the test checks the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void newUserWithAReferralCodeSignsUpOpensHomeAndCanSignIn() {
        // The one who refers: an account made through the app's own API client.
        String referrerEmail = freshEmail();
        // The referrer is registered through the same API service the app uses, with the backend's
        // token, to obtain a real referral code.
        HashMap<String, String> referrer = new HashMap<>();
        referrer.put("full_name", "Ravi");
        referrer.put("email", referrerEmail);
        referrer.put("password", "ravi-secret");
        referrer.put("password_confirmation", "ravi-secret");
        String referralCode = TestSupport.call(ApiClient.createApiService().register(referrer, backend.token()))
                .getData().getReferralCode();
        // The balance before sign-up, so the reward can be shown as an increase.
        double before = backend.balanceOf(referrerEmail);

        System.out.println("Screen: SignUpActivity " + TestSupport.visibleTexts(signUp));
        String email = freshEmail();
        // The name has spaces around it. The stored full name, asserted below, is the trimmed Asha
        // Rao.
        fill("  Asha Rao ", "9876543210", email, "asha-secret", "asha-secret", referralCode, true);
        register();
        // The submit button is hidden while the request is out.
        assertEquals(View.GONE, form.submitButton.getVisibility());

        Intent[] next = new Intent[1];
        waitFor("the home screen", () -> (next[0] = TestSupport.nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(signUp.isFinishing());
        assertEquals(email, AppPreferences.getInstance().getLoginUser().getEmail());
        assertEquals("Asha Rao", AppPreferences.getInstance().getLoginUser().getFullName());
        // The referral code reached the server: the referrer got the sign-up reward.
        assertTrue(backend.balanceOf(referrerEmail) > before);

        // The new user signs in with the password chosen on the form.
        AppPreferences.getInstance().setLoggedOut(true);
        // With the logged-out flag set, a new sign-in screen accepts the same email with the
        // form's password and opens home again. This proves the server stored the chosen password.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        again.binding.emailInput.setText(email);
        again.binding.passwordInput.setText("asha-secret");
        again.binding.btnLogin.performClick();
        waitFor("the home screen", () -> (next[0] = TestSupport.nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(again.isFinishing());
        assertEquals(email, AppPreferences.getInstance().getLoginUser().getEmail());
        System.out.println("Signed in as the new user " + email + ", next screen: " + next[0].getComponent().getShortClassName());
    }

    @Test
    public void checksRunInOrderAndSendNothingUntilAllPass() {
        String email = freshEmail();
        // Each row adds one more valid field and names the message the next check gives. The
        // mobile rows show that 9 and 11 digits fail while 10 pass, and asha-secreT shows the
        // password comparison is case-sensitive. Referral is always empty and terms always
        // unchecked, so the last row fails only on terms.
        String[][] steps = {
                {"", "", "", "", "", "Please Enter Your Full Name"},
                {"Asha", "", "", "", "", "Please Enter Your Mobile Number to create account"},
                {"Asha", "987654321", "", "", "", "Enter Valid Mobile Number"},
                {"Asha", "98765432101", "", "", "", "Enter Valid Mobile Number"},
                {"Asha", "9876543210", "", "", "", "Please Enter Your email to create account"},
                {"Asha", "9876543210", "asha@", "", "", "Enter Valid Email"},
                {"Asha", "9876543210", email, "", "", "Please Create your password"},
                {"Asha", "9876543210", email, "asha-secret", "", "Please Create your confirm password"},
                {"Asha", "9876543210", email, "asha-secret", "asha-secreT", "Please Both Password are not equal."},
                {"Asha", "9876543210", email, "asha-secret", "asha-secret", "Please Agree To The Terms And Conditions"},
        };
        for (String[] step : steps) {
            fill(step[0], step[1], step[2], step[3], step[4], "", false);
            register();
            // Each message must appear while the button is still visible, then vanish before the
            // next row, so a lingering snackbar cannot satisfy the next check.
            waitFor(step[5], () -> step[5].equals(snackbarText(signUp)));
            assertEquals(View.VISIBLE, form.submitButton.getVisibility());
            waitFor("the message to go", () -> snackbarText(signUp) == null);
        }
        assertNull(TestSupport.nextStarted());
        // A null balance for the email means no registration reached the server.
        assertNull("nothing was sent", backend.balanceOf(email));
    }

    @Test
    public void refusedSignUpBringsTheFormBackWithTheServersMessage() {
        String email = freshEmail();
        // The server refuses the whole sign-up because of the unknown code, and the screen shows
        // its message as it stands.
        fill("Asha", "9876543210", email, "asha-secret", "asha-secret", "NO-SUCH-CODE", true);
        register();
        waitFor("the answer", () -> form.submitButton.getVisibility() == View.VISIBLE);
        assertEquals("The referral code is invalid.", snackbarText(signUp));
        assertEquals(View.GONE, form.loaderAnimation.getVisibility());
        // After the refusal, the submit button and the three labels are clickable again, and the
        // loader is hidden.
        assertTrue(form.submitButton.isClickable());
        assertTrue(form.firstLabel.isClickable() && form.secondLabel.isClickable() && form.thirdLabel.isClickable());
        assertFalse(signUp.isFinishing());
        assertNull(backend.balanceOf(email));
        assertNull(AppPreferences.getInstance().getLoginUser());

        // The form is usable again: the same user, without the bad code, is accepted.
        type(form.sixthInput, "");
        // Clearing only the referral field and resubmitting registers the user, so the refusal
        // left the other fields intact.
        register();
        Intent[] next = new Intent[1];
        waitFor("the home screen", () -> (next[0] = TestSupport.nextStarted()) != null);
        assertNotNull(backend.balanceOf(email));
    }

    @Test
    public void policyAndTermsLinksOpenTheirPagesAndLoginGoesBack() {
        // The stored settings supply the URL the terms page loads.
        TestSupport.storeAppSettings();

        // secondLabel opens privacy and thirdLabel opens terms. The two are told apart by the Flag
        // extra.
        form.secondLabel.performClick();
        Intent privacy = TestSupport.nextStarted();
        assertEquals(PrivacyPolicyAndTermAndConditionsActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("Privacy", privacy.getStringExtra("Flag"));

        form.thirdLabel.performClick();
        Intent intent = TestSupport.nextStarted();
        assertEquals("Condition", intent.getStringExtra("Flag"));
        PrivacyPolicyAndTermAndConditionsActivity terms =
                Robolectric.buildActivity(PrivacyPolicyAndTermAndConditionsActivity.class, intent).setup().get();
        assertEquals("Term & Conditions", terms.binding.titleText.getText().toString());
        // The terms page loads the terms URL from the stored settings unchanged.
        assertEquals(AppPreferences.getInstance().getAppSettings().getTermsAndCondition(),
                shadowOf(terms.binding.webView).getLastLoadedUrl());

        // firstLabel finishes sign-up, returning to the sign-in screen below it.
        form.firstLabel.performClick();
        assertTrue(signUp.isFinishing());
    }
}
