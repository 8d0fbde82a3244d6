package app.user.login;

import c.progress.FacebookCallback;
import c.d.l0.LoginResult;

import com.lorronia.higoTrade.Activity.user.LoginActivity;

/**
 * Facebook login callback bound to the login activity.
 */
public class FacebookLoginCallback implements FacebookCallback<LoginResult> {

    public final LoginActivity activity;

    public FacebookLoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

}
