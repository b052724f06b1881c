/*
 * Checks the app's launch path under Robolectric: the launcher intent must resolve to
 * SplashActivity, which fetches settings from the local BackendServer and then starts
 * LoginActivity. Each test first calls TestSupport.backend() so the app's properties point at that
 * server and the snackbar queue is empty, and the @After hook restores the server's token because
 * one test overwrites it. Screens move forward through waitFor, which turns the main looper while
 * real server answers arrive. Each next screen is built from the exact intent the previous one
 * started. Offline behaviour is driven by swapping the shadowed active network and broadcasting a
 * connectivity change.
 */
package com.utility.bill.pay;

import static com.utility.bill.pay.TestSupport.visibleTexts;
import static com.utility.bill.pay.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.utility.bill.pay.Activity.LoginActivity;
import com.utility.bill.pay.Activity.SplashActivity;
import com.utility.bill.pay.SharedPreferences.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The app's start from its launcher: the splash, the settings it fetches, and then the sign-in form. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartAppTest {

    @Before
    public void pointAtBackend() {
        // Called only for its side effects, which are setting billpay.baseUrl and billpay.token
        // and emptying the snackbar queue, so the returned server is ignored.
        TestSupport.backend();
    }

    @After
    public void goodTokenAgain() {
        // System properties outlive a test, so without this the wrong token set by the refusal
        // test would make every later test in the same JVM get refused calls.
        System.setProperty("billpay.token", TestSupport.backend().token());
    }

    private ActivityController<SplashActivity> launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Asserting on the manifest's launcher entry makes a change of launch screen fail here,
        // not later as a confusing wait timeout.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    }

    @Test
    public void launcherShowsSplashThenSignInForm() {
        SplashActivity splash = launch().get();
        assertEquals(View.VISIBLE, splash.binding.loader.getVisibility());
        System.out.println("Screen: SplashActivity " + visibleTexts(splash));

        // A one-element array lets the lambda keep what it polled, since lambdas capture only
        // effectively final locals. nextStarted removes the intent from the queue, so it must be
        // stored the first time it is non-null.
        Intent[] next = new Intent[1];
        waitFor("the splash to move on", () -> (next[0] = TestSupport.nextStarted()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The settings the splash fetched from the server are held by the app.
        assertEquals(Integer.valueOf(2), AppPreferences.getInstance().getAppSettings().getCashback());

        // Building from the started intent passes on whatever extras the splash put on it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next[0]).setup().get();
        assertTrue(login.binding.emailInput.isShown());
        assertTrue(login.binding.passwordInput.isShown());
        assertTrue(login.binding.btnLogin.isShown());
        System.out.println("Screen: LoginActivity " + visibleTexts(login));
    }

    @Test
    public void callsWithAWrongTokenAreRefusedAndTheAppShowsItsErrorPath() {
        // Set before launch so the splash's own settings call already carries the refused token.
        System.setProperty("billpay.token", "not-the-token");
        SplashActivity splash = launch().get();
        Intent[] next = new Intent[1];
        waitFor("the splash to move on", () -> (next[0] = TestSupport.nextStarted()) != null);
        // The splash still moves on to sign-in after its settings call is refused; it just stores
        // no settings.
        assertNull("refused settings are not held", AppPreferences.getInstance().getAppSettings());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next[0]).setup().get();
        login.binding.emailInput.setText("demo@example.com");
        login.binding.passwordInput.setText("demo1234");
        login.binding.btnLogin.performClick();
        // The snackbar is read only after the button is visible, so the check runs once the
        // sign-in answer has been handled.
        waitFor("the refusal", () -> login.binding.btnLogin.getVisibility() == View.VISIBLE);
        assertEquals(com.razorpay.c0.SOMETHING_WRONG, TestSupport.snackbarText(login));
        // A refused sign-in must leave no stored user.
        assertNull(AppPreferences.getInstance().getLoginUser());
    }

    @Test
    public void droppedConnectionShowsNoInternetUntilItIsBack() {
        SplashActivity splash = launch().get();
        // The connection is cut after setup so that the splash is already listening when the
        // change is broadcast.
        setConnected(false);
        waitFor("the no-internet dialog", () -> splash.dialog != null && splash.dialog.isAdded());
        // No started intent while offline means the splash holds back the sign-in screen.
        assertNull("the splash waits while offline", TestSupport.nextStarted());

        setConnected(true);
        // Either a cleared field or a detached fragment counts as the dialog being gone.
        waitFor("the dialog to go", () -> splash.dialog == null || !splash.dialog.isAdded());
    }

    private void setConnected(boolean connected) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The arguments are detailed state, type, subtype, availability and state. Both state
        // arguments follow the same flag, so isConnected() and getDetailedState() agree for
        // whatever reads them.
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(manager).setActiveNetworkInfo(info);
        // Changing the shadow only changes what a later query returns; the broadcast is what wakes
        // the app's connectivity receivers.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
