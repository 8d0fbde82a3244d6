package app.user.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import c.g.a.d.b.a.e.GoogleSignInClient;
import c.g.a.d.b.a.e.c.m;

import com.lorronia.higoTrade.Activity.user.LoginActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class LoginClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    /**
     * Builds a Google sign-in intent that depends on the client's mode and starts it for a result.
     */
    @Override
    public void onClick(View view) {
        GoogleSignInClient signInClient = activity.googleSignInClient;
        Context appContext = signInClient.a;
        int signInMode = signInClient.e();
        Intent fallbackSignInIntent;
        // the sign-in mode picks between the fallback, the direct and the no-implementation intent
        switch (signInMode) {
            case 0:
                throw null;
            case 3:
                Object obj = signInClient.d;
                m.a.a("getFallbackSignInIntent()");
                fallbackSignInIntent = m.a(appContext, (GoogleSignInOptions) obj);
                // The action marks this as the fallback intent. Mode 4 keeps the plain intent with
                // no action set.
                fallbackSignInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                break;
            case 4:
                fallbackSignInIntent = m.a(appContext, (GoogleSignInOptions) signInClient.d);
                break;
            default:
                Object options = signInClient.d;
                m.a.a("getNoImplementationSignInIntent()");
                Intent intent = m.a(appContext, (GoogleSignInOptions) options);
                // Any mode other than 0, 3 or 4 gets this intent.
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
                fallbackSignInIntent = intent;
                break;
        }
        // The result returns with request code 900, so the result handler must use the same value.
        activity.startActivityForResult(fallbackSignInIntent, 900);
    }

    public LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

}
