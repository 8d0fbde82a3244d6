/*
 * Receives the outcome of a Facebook login for the login activity. Only errors are acted on, by
 * toasting the exception's message; success and cancel do nothing here.
 */
package app.user.login;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import com.lorronia.higoTrade.Activity.user.LoginActivity;

public class FacebookLoginCallback implements FacebookCallback<LoginResult> {

    public final LoginActivity activity;

    public FacebookLoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
        activity.showToast(error.getMessage());
    }

}
