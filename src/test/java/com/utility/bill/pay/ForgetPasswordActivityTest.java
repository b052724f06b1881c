/*
 * Exercises the forgot-password flow end to end under Robolectric against the test backend.
 * @Before registers a fresh account through the app's own API client, then reaches
 * ForgetPasswordActivity by tapping the sign-in screen's link. The tests drive the e-mail form and
 * the OTP dialog through a few helpers: requestCode types and sends, openOtpDialog waits for the
 * dialog, and fillReset and otpTyped reach the OTP entry box. They read the code the server really
 * issued from backend.lastOtp, so every test depends on the registration in @Before succeeding.
 * The main looper is advanced by hand, which lets the countdown be checked at exact times.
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

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.HashMap;
import java.util.UUID;

import com.utility.bill.pay.Activity.ForgetPasswordActivity;
import com.utility.bill.pay.Activity.LoginActivity;
import com.utility.bill.pay.Activity.MainActivity;
import com.utility.bill.pay.ApiCalling.Service.ApiClient;
import com.utility.bill.pay.SharedPreferences.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Forgot password: the e-mail checks, an unknown e-mail, and the OTP dialog (countdown, resend, reset, cancel). */
@RunWith(RobolectricTestRunner.class)
// The application (which reads the server settings in onCreate) is made after @Before points them at the stand-in.
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ForgetPasswordActivityTest {
    /**
     * Shared with every test; lastOtp gives the code issued for an address, or null when none was
     * issued or it has been used.
     */
    private BackendServer backend;
    /**
     * A random UUID makes each test's account new, so one test's password change cannot affect
     * another's sign-in.
     */
    private String email;
    private ForgetPasswordActivity forget;

    @Before
    public void openForgetPasswordFromSignIn() {
        backend = TestSupport.backend();
        // Touching the application here creates it before the register call and the activities
        // below need it.
        RuntimeEnvironment.getApplication();
        // A user of its own, made through the app's API client, as the reset changes the password.
        email = "reset-" + UUID.randomUUID() + "@example.com";
        HashMap<String, String> account = new HashMap<>();
        account.put("full_name", "Meera");
        account.put("email", email);
        account.put("password", "old-secret");
        account.put("password_confirmation", "old-secret");
        // The registration must report success, otherwise every test stops here, before the
        // activity is even built.
        assertTrue(TestSupport.call(ApiClient.createApiService().register(account, backend.token())).getSuccess());

        // Going through the sign-in link also proves the link starts ForgetPasswordActivity, and
        // the very intent it started is reused to build the activity.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.txtForgetPassword.performClick();
        Intent intent = TestSupport.nextStarted();
        assertEquals(ForgetPasswordActivity.class.getName(), intent.getComponent().getClassName());
        forget = Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();
    }

    private void requestCode(String address) {
        forget.binding.emailInput.setText(address);
        forget.binding.sendPasswordResetLinkButton.performClick();
        // Half a second of looper time runs the click's posted work; a network answer can take
        // longer, so openOtpDialog still waits on top of this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private AlertDialog openOtpDialog() {
        requestCode(email);
        // getLatestAlertDialog stays null until some AlertDialog has been shown, so both parts of
        // the check are needed.
        waitFor("the OTP dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static TextView view(AlertDialog dialog, int id) {
        return dialog.findViewById(id);
    }

    /** Fills the dialog as a user does: new password, confirmation, and the code in the OTP boxes. */
    private static void fillReset(AlertDialog dialog, String password, String confirm, String otp) {
        view(dialog, R.id.passwordInput).setText(password);
        view(dialog, R.id.confirmpasswordInput).setText(confirm);
        // The OTP widget's first child is the EditText that holds every digit, so setting its text
        // is the same as typing into all the boxes; the casts fail if that layout changes.
        EditText otpBoxes = (EditText) ((ViewGroup) dialog.findViewById(R.id.otpView)).getChildAt(0);
        otpBoxes.setText(otp);
    }

    private static String otpTyped(AlertDialog dialog) {
        return ((EditText) ((ViewGroup) dialog.findViewById(R.id.otpView)).getChildAt(0)).getText().toString();
    }

    @Test
    public void knownEmailResetsWithTheIssuedOtpAndTheNewPasswordSignsIn() {
        // A successful request clears the e-mail field, brings the send button back and hides the
        // loader, all while the dialog is open.
        AlertDialog dialog = openOtpDialog();
        // The form behind the dialog is cleared and usable again.
        assertEquals("", forget.binding.emailInput.getText().toString());
        assertEquals(View.VISIBLE, forget.binding.sendPasswordResetLinkButton.getVisibility());
        assertEquals(View.GONE, forget.binding.loader.getVisibility());

        String otp = backend.lastOtp(email);
        // The issued code has six characters; the refusal test relies on this when it trims one
        // off.
        assertEquals(6, otp.length());
        fillReset(dialog, "new-secret", "new-secret", otp);
        view(dialog, R.id.btnok).performClick();
        // A successful reset finishes the activity, so waiting on isFinishing is waiting for the
        // server's answer.
        waitFor("the reset", forget::isFinishing);
        assertEquals("Your password change successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // The server drops the code once it is used, so it cannot reset the password a second
        // time.
        assertNull("the code is used up", backend.lastOtp(email));

        // Signing in with the new password proves the server changed it, not merely that the
        // dialog closed.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.emailInput.setText(email);
        login.binding.passwordInput.setText("new-secret");
        login.binding.btnLogin.performClick();
        // The one-element array lets the lambda keep the intent it read, since locals captured by
        // a lambda must be effectively final.
        Intent[] next = new Intent[1];
        waitFor("the home screen", () -> (next[0] = TestSupport.nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(email, AppPreferences.getInstance().getLoginUser().getEmail());
    }

    @Test
    public void unknownEmailShowsTheNotRegisteredNotice() {
        String unknown = "nobody-" + UUID.randomUUID() + "@example.com";
        requestCode(unknown);
        // An unknown address shows the loaderDialog notice instead of the OTP dialog; each part of
        // the check guards the next against null.
        waitFor("the notice", () -> forget.loaderDialog != null && forget.loaderDialog.isAdded()
                && forget.loaderDialog.getDialog() != null && forget.loaderDialog.getDialog().isShowing());
        assertNull("no OTP dialog", ShadowAlertDialog.getLatestAlertDialog());
        assertNull(backend.lastOtp(unknown));
        assertEquals("", forget.binding.emailInput.getText().toString());
        assertEquals(View.VISIBLE, forget.binding.sendPasswordResetLinkButton.getVisibility());
        assertEquals(View.GONE, forget.binding.loader.getVisibility());

        // OK only dismisses the notice, so the user stays on the form to try another address.
        forget.loaderDialog.okButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(forget.loaderDialog.getDialog() != null && forget.loaderDialog.getDialog().isShowing());
        assertFalse(forget.isFinishing());
    }

    @Test
    public void emailChecksStopBeforeAnyRequest() {
        requestCode("");
        // Waiting for the first message to disappear ensures the second snackbar read is the new
        // one and not the old.
        waitFor("the first check", () -> "Enter email to reset password".equals(snackbarText(forget)));
        waitFor("the message to go", () -> snackbarText(forget) == null);
        // "meera@example" passes the empty check but is refused as not a valid address.
        requestCode("meera@example");
        waitFor("the second check", () -> "Enter Valid Email".equals(snackbarText(forget)));
        assertEquals(View.VISIBLE, forget.binding.sendPasswordResetLinkButton.getVisibility());
        assertEquals(View.GONE, forget.binding.loader.getVisibility());
        // No dialog was ever shown, so neither check sent a request.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        forget.binding.loginBackButton.performClick();
        assertTrue(forget.isFinishing());
    }

    @Test
    public void resetChecksRunInOrderAndAWrongCodeIsRefused() {
        AlertDialog dialog = openOtpDialog();
        String otp = backend.lastOtp(email);
        // Each row gives password, confirmation, OTP and the expected toast; the checks run in
        // order and stop at the first failure, e.g. the second row has a password but no
        // confirmation, and the last row's five-digit code is refused before any request.
        String[][] steps = {
                {"", "", otp, "Please enter Password"},
                {"new-secret", "", otp, "Please enter ConfirmPassword"},
                {"new-secret", "new-secreT", otp, "Both password are not equal"},
                {"new-secret", "new-secret", otp.substring(1), "Please Enter Valid OTP"},
        };
        for (String[] step : steps) {
            fillReset(dialog, step[0], step[1], step[2]);
            view(dialog, R.id.btnok).performClick();
            assertEquals(step[3], ShadowToast.getTextOfLatestToast());
        }
        // The server's code is unchanged, so none of the refused taps reached it.
        assertEquals("nothing was sent", otp, backend.lastOtp(email));

        // A six-digit code sure to differ from the issued one: if the server issued 000000, 111111
        // is used instead.
        String wrong = otp.equals("000000") ? "111111" : "000000";
        fillReset(dialog, "new-secret", "new-secret", wrong);
        view(dialog, R.id.btnok).performClick();
        // The loader shows straight after the tap, before the looper runs the server's answer.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.loaderAlertDialog).getVisibility());
        // OK comes back into view only when the answer arrives, which marks the end of the
        // request.
        waitFor("the refusal", () -> view(dialog, R.id.btnok).getVisibility() == View.VISIBLE);
        assertEquals("The OTP is invalid or has expired.", ShadowToast.getTextOfLatestToast());
        // After a refusal the typed code is cleared, both buttons work again, and the dialog stays
        // open for another try.
        assertEquals("", otpTyped(dialog));
        assertTrue(view(dialog, R.id.btnok).isEnabled() && view(dialog, R.id.btnCancel).isEnabled());
        assertTrue(dialog.isShowing());
        assertFalse(forget.isFinishing());
    }

    @Test
    public void resendWaitsForTheCountdownAndCancelClosesTheDialog() {
        AlertDialog dialog = openOtpDialog();
        TextView resend = view(dialog, R.id.tvSendAgain);
        TextView timer = view(dialog, R.id.tvOtpTimeRemaining);
        View timerRow = dialog.findViewById(R.id.OtpTimeRemainingLl);
        // Idling once runs the countdown's first tick, so the timer shows text.
        shadowOf(Looper.getMainLooper()).idle();
        String shown = timer.getText().toString();
        // The pattern takes anything from 01:00 to 02:59, allowing for the tick that has already
        // run.
        assertTrue(shown, shown.matches("0[12]:[0-5][0-9]"));
        assertFalse(resend.isEnabled());
        assertEquals(View.VISIBLE, timerRow.getVisibility());

        // Only after two minutes can the code be sent again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(115));
        assertFalse(resend.isEnabled());
        // After 115 seconds the timer reads 00:04 or 00:05, which fits a countdown of about two
        // minutes.
        assertTrue(timer.getText().toString(), timer.getText().toString().matches("00:0[45]"));
        // Six more seconds, 121 in all, pass the end: resend is enabled and the timer row is
        // hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(resend.isEnabled());
        assertEquals(View.GONE, timerRow.getVisibility());

        // A resend the server refuses (here for a token it does not know) leaves resend usable.
        String token = com.payu.checkoutpro.utils.ServerSettings.token;
        com.payu.checkoutpro.utils.ServerSettings.token = "unknown-token";
        resend.performClick();
        waitFor("the refusal", () -> view(dialog, R.id.btnok).getVisibility() == View.VISIBLE);
        com.payu.checkoutpro.utils.ServerSettings.token = token;
        assertEquals("Something went wrong please try again", ShadowToast.getTextOfLatestToast());
        assertTrue(resend.isEnabled());

        // A good resend issues a new code and restarts the countdown, which hides resend again.
        resend.performClick();
        waitFor("the new code", () -> "Otp sent successfully, Please check your email".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(backend.lastOtp(email));
        assertEquals(View.VISIBLE, timerRow.getVisibility());
        assertFalse(resend.isEnabled());
        assertEquals(View.VISIBLE, view(dialog, R.id.btnok).getVisibility());
        assertTrue(view(dialog, R.id.btnCancel).isEnabled());

        // Cancel closes the dialog and stops the countdown.
        view(dialog, R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        // If the countdown were still running, five more seconds would change the text, so equal
        // text shows it stopped.
        String stopped = timer.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(stopped, timer.getText().toString());
        assertFalse(forget.isFinishing());
    }
}
