package app.user.login;

import android.view.View;

import com.facebook.login.LoginManager;
import com.lorronia.higoTrade.Activity.user.LoginActivity;

import java.util.Arrays;

public class FacebookLoginClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public FacebookLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Starts a read-only "public_profile" Facebook login; the outcome goes to the callback
     * registered with LoginManager.
     */
    @Override
    public void onClick(View view) {
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile"));
    }

}
