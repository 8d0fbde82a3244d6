// Plain stand-in for Firebase Cloud Messaging's FirebaseMessaging, written for this project: there is
// no push service here, so getToken() is a failed task with no token.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.io.IOException;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return new Task<>(null, new IOException("No push service in this build"));
    }
}
