/*
 * Tests the privacy and terms page activity under Robolectric. The settings screen's button
 * produces the intent, and the activity is built from that intent. The test checks the URL the
 * activity hands to its web view and the page's starting state. It then acts as the web view: it
 * fetches that URL over HTTP and calls the installed client's onPageFinished, which should hide
 * the progress bar and show the web view.
 */
package com.utility.bill.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import com.utility.bill.pay.Activity.PrivacyPolicyAndTermAndConditionsActivity;
import com.utility.bill.pay.Activity.SettingActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The privacy policy and terms pages: the URL comes from the app settings the server sent, the
 * server serves the page, and the progress bar shows until the web view has loaded it. Under
 * Robolectric the web view loads nothing itself, so the test fetches the page as the web view
 * would and then tells the app's web view client that the page has finished.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyAndTermAndConditionsActivityTest {
    @Before
    public void pointAtBackend() {
        TestSupport.backend();
    }

    /**
     * Asserting the target class first makes a click that started some other screen fail here,
     * rather than in a confusing later assertion. setup() drives the activity through create,
     * start and resume.
     */
    private static PrivacyPolicyAndTermAndConditionsActivity open(Intent intent) {
        assertEquals(PrivacyPolicyAndTermAndConditionsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(PrivacyPolicyAndTermAndConditionsActivity.class, intent).setup().get();
    }

    /** The page as a browser gets it: status and body. */
    private static String fetch(String url) throws IOException {
        // The request fails unless the server answers 200 with an HTML content type. The body is
        // always decoded as UTF-8, and disconnect in the finally block runs even when reading
        // throws.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        assertTrue(connection.getContentType().startsWith("text/html"));
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    @Test
    public void privacyFromSettingsLoadsThePageTheServersSettingsName() throws IOException {
        // Settings are stored before the settings screen opens, so the page activity built later
        // has a privacy URL to load. The last test shows what happens without them.
        TestSupport.storeAppSettings();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
        settings.binding.privacyPolicyButton.performClick();
        Intent intent = TestSupport.nextStarted();
        assertEquals("Privacy", intent.getStringExtra("Flag"));

        PrivacyPolicyAndTermAndConditionsActivity page = open(intent);
        assertEquals("Privacy Policy", page.binding.titleText.getText().toString());
        // The expected URL is the backend's baseUrl() plus privacy-policy, so the stored settings
        // must name exactly that address.
        String url = TestSupport.backend().baseUrl() + "privacy-policy";
        assertEquals(url, shadowOf(page.binding.webView).getLastLoadedUrl());
        assertTrue(page.binding.webView.getSettings().getJavaScriptEnabled());
        // Until onPageFinished arrives, the bar is visible and the web view is GONE.
        assertEquals(View.VISIBLE, page.binding.progressBar.getVisibility());
        assertEquals(View.GONE, page.binding.webView.getVisibility());

        // The web view's part: the page loads from the stand-in, then the client hears it has finished.
        String html = fetch(url);
        assertTrue(html, html.contains("<h1>Privacy Policy</h1>"));
        WebViewClient client = shadowOf(page.binding.webView).getWebViewClient();
        // The test calls this client's onPageFinished directly, with the same URL that was loaded,
        // because the shadow web view never reports a finished page by itself.
        assertTrue(client instanceof com.payu.upisdk.upiintent.PageLoadClient);
        client.onPageFinished(page.binding.webView, url);
        assertEquals(View.GONE, page.binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, page.binding.webView.getVisibility());

        // Back finishes the page activity.
        page.binding.backButton.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void withoutSettingsNothingLoadsAndTheProgressBarStays() {
        PrivacyPolicyAndTermAndConditionsActivity page = open(new Intent(RuntimeEnvironment.getApplication(),
                PrivacyPolicyAndTermAndConditionsActivity.class).putExtra("Flag", "Privacy"));
        // With no stored settings the activity never calls loadUrl, so the last loaded URL stays
        // null. Because onPageFinished never comes, the bar stays visible.
        assertNull(shadowOf(page.binding.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.binding.progressBar.getVisibility());
    }
}
