package app.user.login;

import android.view.View;

import com.lorronia.higoTrade.Activity.user.LoginActivity;

public class LoginClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    /**
     * Starts the Google sign-in intent of the activity's client for a result.
     */
    @Override
    public void onClick(View view) {
        // The result returns with request code 900, so the result handler must use the same value.
        activity.startActivityForResult(activity.googleSignInClient.getSignInIntent(), 900);
    }

    public LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

}
