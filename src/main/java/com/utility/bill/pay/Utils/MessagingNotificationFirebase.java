package com.utility.bill.pay.Utils;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.a0;
import androidx.core.app.y;
import androidx.core.app.z;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.wrappers.a;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.utility.bill.pay.Activity.MainActivity;
import com.utility.bill.pay.ColorResources;
import com.utility.bill.pay.DrawableResources;
import com.utility.bill.pay.MipmapIds;
import com.utility.bill.pay.StringIds;

public final class MessagingNotificationFirebase extends FirebaseMessagingService {

    public Bitmap largeIconBitmap;

    /**
     * Registers the channel and returns its id from the string resource. Returns null below API
     * 26, where channels do not exist, and for a destroyed or finishing activity.
     */
    public static String ensureNotificationChannel(Context context) {

        if (Build.VERSION.SDK_INT < 26) {
            return null;
        }

        // A context that is not an activity, such as this service, always passes this check.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) return null;
        }
        String CHANNEL_ID = context.getString(StringIds.default_notification_channel_id);


        NotificationChannel channel;
        channel = a.A(CHANNEL_ID);

        a.B(channel);

        a.D(channel);

        NotificationManager notificationManager = (NotificationManager) context.
                getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.createNotificationChannel(channel);
        return CHANNEL_ID;
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // The icon is decoded again for every message. A null result leaves the large icon unset
        // below.
        largeIconBitmap = BitmapFactory.decodeResource(this.getResources(), MipmapIds.ic_launcher);
        // A notification is built only when the message has a notification payload with a non-null
        // body, so data-only messages stop here. The title may still be null.
        if (remoteMessage.getNotification() != null) {
            if (remoteMessage.getNotification().getBody() != null) {
                String title = remoteMessage.getNotification().getTitle();
                String contents = remoteMessage.getNotification().getBody();


                try {
                    Intent intent = new Intent(MessagingNotificationFirebase.this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    PendingIntent pendingIntent;
                    // From API 31 a PendingIntent must declare its mutability, so
                    // FLAG_UPDATE_CURRENT alone is used only on earlier versions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE);
                    } else {
                        pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    }

                    a0 builder = new a0(MessagingNotificationFirebase.this, ensureNotificationChannel(this));
                    builder.e = a0.b(title);
                    builder.f = a0.b(contents);

                    y inboxStyle = new y();

                    inboxStyle.b = a0.b(contents);

                    builder.f(inboxStyle);

                    AudioAttributes audioAttributes = z.a(z.e(z.c(z.b(), AudioAttributes.CONTENT_TYPE_SONIFICATION), AudioAttributes.USAGE_NOTIFICATION));
                    Notification notification = builder.s;
                    notification.icon = DrawableResources.applogo;
                    builder.o = ContextCompat.getColor(this, ColorResources.transparent_color);
                    builder.c(true);

                    // The pattern alternates off and on in milliseconds: wait 1000, then vibrate
                    // 1000.
                    notification.vibrate = new long[]{1000, 1000};

                    Uri sound = Settings.System.DEFAULT_NOTIFICATION_URI;
                    notification.sound = sound;

                    notification.audioStreamType = -1;
                    notification.audioAttributes = audioAttributes;

                    builder.j = NotificationCompat.PRIORITY_HIGH;
                    builder.g = pendingIntent;
                    if (largeIconBitmap != null) builder.e(largeIconBitmap);

                    NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

                    // The id is always 0, so each new message replaces the previous notification
                    // instead of adding another.
                    manager.notify(0, builder.a());
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }
    }
}
