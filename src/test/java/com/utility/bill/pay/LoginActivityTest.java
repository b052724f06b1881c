/*
 * Tests the sign-in screen under Robolectric against the test backend. They cover the form's
 * checks, which stop at the first one that fails, a good password that stores the user and opens
 * home, and a wrong password that shows the server's message. signIn first waits for any earlier
 * snackbar to go, then fills both fields and taps the button. message waits for the next snackbar,
 * so each check's text is read only once it has appeared.
 */
package com.utility.bill.pay;

import static com.utility.bill.pay.TestSupport.snackbarText;
import static com.utility.bill.pay.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.utility.bill.pay.Activity.LoginActivity;
import com.utility.bill.pay.Activity.MainActivity;
import com.utility.bill.pay.SharedPreferences.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** Sign in: the form's checks, a good password, and a wrong one. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LoginActivityTest {
    private LoginActivity login;

    @Before
    public void openSignIn() {
        // Only the backend's start matters here; the application is created lazily afterwards,
        // when the activity is built.
        TestSupport.backend();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void signIn(String email, String password) {
        // The last message has gone before the next tap, so each message read is the new one.
        waitFor("the last message to go", () -> snackbarText(login) == null);
        login.binding.emailInput.setText(email);
        login.binding.passwordInput.setText(password);
        login.binding.btnLogin.performClick();
    }

    @Test
    public void goodPasswordStoresTheUserAndOpensHome() {
        // The success test needs a demo account on the backend that accepts this password.
        signIn("demo@example.com", "demo1234");
        Intent[] next = new Intent[1];
        waitFor("the home screen", () -> (next[0] = TestSupport.nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("demo@example.com", AppPreferences.getInstance().getLoginUser().getEmail());
    }

    @Test
    public void wrongPasswordBringsTheFormBackWithTheServersMessage() {
        signIn("demo@example.com", "not-the-password");
        // The login button comes back into view when the server's answer has been handled.
        waitFor("the answer", () -> login.binding.btnLogin.getVisibility() == View.VISIBLE);
        assertTrue(snackbarText(login).length() > 0);
        // A refused sign-in stores no user and starts no screen.
        assertNull(AppPreferences.getInstance().getLoginUser());
        assertNull(TestSupport.nextStarted());
    }

    private String message() {
        waitFor("a message", () -> snackbarText(login) != null);
        return snackbarText(login);
    }

    @Test
    public void checksRunInOrderAndStopAtTheFirst() {
        // Each pair trips one check in order: both empty, then no e-mail, then a malformed e-mail,
        // then no password.
        signIn("", "");
        assertEquals("Enter details to login", message());
        signIn("", "secret");
        assertEquals("Enter Email to login", message());
        signIn("not-an-email", "secret");
        assertEquals("Enter Valid Email", message());
        signIn("demo@example.com", "");
        assertEquals("Enter your password", message());
    }
}
