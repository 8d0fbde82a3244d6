// Plain stand-in for Firebase Cloud Messaging's FirebaseMessagingService, written for this project:
// an Android Service whose two callbacks do nothing unless overridden; no push service calls them
// here, nothing binds to it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
