/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging, not served by
 * the registries this project uses): getToken() answers at once with the device token from the
 * settings: the Java system property billpay.fcmToken, else the environment variable
 * BILLPAY_FCM_TOKEN, else "local-fcm-token".
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        String token = System.getProperty("billpay.fcmToken");
        if (token == null) {
            token = System.getenv("BILLPAY_FCM_TOKEN");
        }
        return Tasks.forResult(token != null ? token : "local-fcm-token");
    }
}
