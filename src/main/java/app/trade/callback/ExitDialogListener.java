/*
 * Logs the user out when a dialog button is clicked: it clears the stored session, signs out of
 * Facebook and Google, then sets result code 404 on the user-center activity and finishes it.
 */
package app.trade.callback;

import android.content.DialogInterface;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.lorronia.higoTrade.Activity.trade.UserCenterActivity;

import c.c.a.session.UserSession;

public class ExitDialogListener implements DialogInterface.OnClickListener {

    public final UserCenterActivity activity;

    public ExitDialogListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is never checked, so any button this listener is attached to logs
        // out.
        UserSession.clearSession();
        // Sign out of the Facebook and Google logins, as the Me tab's logout does
        LoginManager.getInstance().logOut();
        GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
        activity.setResult(404);
        activity.finish();
    }

}
