// Plain stand-in for Google sign-in's GoogleSignInClient, written for this project: its sign-in
// intent opens the stand-in SignInActivity, which answers "cancelled"; signing out always succeeds.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    private final Activity activity;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
    }

    public Intent getSignInIntent() {
        return new Intent(activity, SignInActivity.class);
    }

    public Task<Void> signOut() {
        return new Task<>(null, null);
    }
}
