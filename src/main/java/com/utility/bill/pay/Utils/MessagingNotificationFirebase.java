/*
 * Turns incoming Firebase Cloud Messaging messages into a local high-priority notification that
 * opens MainActivity. onMessageReceived reads the notification payload, calls
 * ensureNotificationChannel to register the channel on API 26 and later, then builds and posts the
 * notification. Only messages that carry a notification part with a non-null body are shown, so
 * data-only messages are ignored. Every post uses notification id 0, so a new message replaces the
 * one still on screen.
 */
package com.utility.bill.pay.Utils;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.utility.bill.pay.Activity.MainActivity;
import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.DrawableResources;
import com.utility.bill.pay.MipmapIds;
import com.utility.bill.pay.StringIds;

public final class MessagingNotificationFirebase extends FirebaseMessagingService {

    /**
     * This is decoded again for each message and used only within that call.
     */
    public Bitmap largeIconBitmap;

    /**
     * Returns the channel id after registering the channel, or null when the platform is below API
     * 26 or the given Activity is finishing or destroyed. Registering an id that already exists
     * creates no duplicate; the system keeps the user's settings for that channel.
     */
    public static String ensureNotificationChannel(Context context) {

        // Channels exist only from API 26, so callers must accept a null id below that.
        if (Build.VERSION.SDK_INT < 26) {
            return null;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) return null;
        }
        String CHANNEL_ID = context.getString(StringIds.default_notification_channel_id);


        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, context.getString(StringIds.app_name), NotificationManager.IMPORTANCE_HIGH);
        channel.enableVibration(true);
        // The pattern alternates off and on in milliseconds: it waits 1000, then vibrates for
        // 1000.
        channel.setVibrationPattern(new long[]{1000, 1000});

        NotificationManager notificationManager = (NotificationManager) context.
                getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.createNotificationChannel(channel);
        return CHANNEL_ID;
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Decoding returns null when the resource is not a bitmap image, and the large icon is
        // then skipped further down.
        largeIconBitmap = BitmapFactory.decodeResource(this.getResources(), MipmapIds.ic_launcher);
        if (remoteMessage.getNotification() != null) {
            // A null title is allowed, and only the body decides whether anything is shown.
            if (remoteMessage.getNotification().getBody() != null) {
                String title = remoteMessage.getNotification().getTitle();
                String contents = remoteMessage.getNotification().getBody();


                try {
                    Intent intent = new Intent(MessagingNotificationFirebase.this, MainActivity.class);
                    // When the notification is tapped, any activities above an existing
                    // MainActivity in its task are finished.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    PendingIntent pendingIntent;
                    // From API 31 a mutability flag is required, or getActivity throws. Below
                    // that, FLAG_UPDATE_CURRENT refreshes the extras of an existing pending intent
                    // with the same request code 0.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE);
                    } else {
                        pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    }

                    // Below API 26 the channel id passed here is null, and the compat builder
                    // ignores channel ids on those versions.
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(MessagingNotificationFirebase.this, ensureNotificationChannel(this));
                    builder.setContentTitle(title);
                    builder.setContentText(contents);

                    NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();

                    bigTextStyle.bigText(contents);

                    builder.setStyle(bigTextStyle);

                    builder.setSmallIcon(DrawableResources.applogo);
                    builder.setColor(ContextCompat.getColor(this, ColorResources.transparent_color));
                    builder.setAutoCancel(true);

                    // The vibration, sound and priority set on the builder take effect only below
                    // API 26, because from API 26 the channel's own settings govern.
                    builder.setVibrate(new long[]{1000, 1000});

                    // The default sound, played as a notification sound.
                    Uri sound = Settings.System.DEFAULT_NOTIFICATION_URI;
                    builder.setSound(sound);

                    builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                    builder.setContentIntent(pendingIntent);
                    if (largeIconBitmap != null) builder.setLargeIcon(largeIconBitmap);

                    NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                    manager.notify(0, builder.build());
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }
    }
}
