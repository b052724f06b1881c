/*
 * Tests the push-message service under Robolectric by calling onMessageReceived directly with
 * messages built from a Bundle, then reading what was posted through the shadow
 * NotificationManager. The gcm.notification keys make the Bundle a message with a notification
 * part, and a null title or body leaves that key out altogether. The tests check the posted
 * notification's texts, its auto-cancel flag, the intent it opens, and the importance of its
 * channel. They also check that a message without a body posts nothing and that a new message
 * replaces the last one rather than adding to it.
 */
package com.utility.bill.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.utility.bill.pay.Activity.MainActivity;
import com.utility.bill.pay.Utils.MessagingNotificationFirebase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.RuntimeEnvironment;

/** Push messages: a message with a notification part is shown, and tapping it opens home. */
@RunWith(RobolectricTestRunner.class)
// The app reads the stand-in's address when it is created: after @Before has started the stand-in.
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MessagingNotificationFirebaseTest {
    private NotificationManager manager;
    private MessagingNotificationFirebase service;

    @Before
    public void startService() {
        TestSupport.backend();
        manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // setupService creates the service and runs its onCreate before any message is delivered.
        service = Robolectric.setupService(MessagingNotificationFirebase.class);
    }

    /**
     * Passing null for either part omits its key, which is how the no-body case is built.
     */
    private static RemoteMessage message(String title, String body) {
        Bundle bundle = new Bundle();
        if (title != null) {
            bundle.putString("gcm.notification.title", title);
        }
        if (body != null) {
            bundle.putString("gcm.notification.body", body);
        }
        return new RemoteMessage(bundle);
    }

    @Test
    public void aMessagePostsANotificationThatOpensHome() {
        service.onMessageReceived(message("Bill paid", "Your bill of ₹980 is paid."));

        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Bill paid", shadowOf(shown).getContentTitle().toString());
        assertEquals("Your bill of ₹980 is paid.", shadowOf(shown).getContentText().toString());
        // FLAG_AUTO_CANCEL is one bit of flags; it makes the notification go away when tapped.
        assertTrue((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The pending intent's saved intent shows the tap opens MainActivity.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        // The notification's channel must exist with high importance.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(shown.getChannelId()).getImportance());
    }

    @Test
    public void aNewMessageReplacesTheLastAndOneWithoutABodyShowsNothing() {
        // A title with no body posts nothing at all.
        service.onMessageReceived(message("Only a title", null));
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        service.onMessageReceived(message("First", "one"));
        service.onMessageReceived(message("Second", "two"));
        // Two messages leave one notification whose title is "Second", so the second replaced the
        // first instead of being added beside it.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals("Second", shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentTitle().toString());
    }
}
