/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging, not
 * served by the registries this project uses): a plain Service whose onMessageReceived a subclass
 * overrides; nothing delivers messages except a caller (a test) invoking it.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
