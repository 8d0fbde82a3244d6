// Plain stand-in for Google sign-in's sign-in screen, written for this project (the activity that
// GoogleSignInClient.getSignInIntent() opens): there is no Google account here, so it ends at once
// with RESULT_CANCELED.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.os.Bundle;

public class SignInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
