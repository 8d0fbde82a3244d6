package app.me.callback;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lorronia.higoTrade.Activity.user.LoginActivity;

import c.c.a.session.UserSession;
import c.progress.AccessToken;
import c.progress.Profile;
import c.d.l0.LoginManager;

public class LogoutDialogListener implements DialogInterface.OnClickListener {
    public final MeFragment fragment;

    public LogoutDialogListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Sign out of the social login and turn off its express login
        LoginManager loginManager = LoginManager.a();
        AccessToken.e(null);
        Profile.b(null);
        SharedPreferences.Editor editor = loginManager.a.edit();
        // The flag is written to the login manager's preferences with apply(), so it is saved
        // asynchronously.
        editor.putBoolean("express_login_allowed", false);
        editor.apply();
        fragment.signInClient.d();
        // The local session is cleared before LoginActivity starts.
        UserSession.clearSession();
        fragment.startActivity(new Intent(fragment.r0(), LoginActivity.class));
        // Finishing is skipped when m() is null; LoginActivity is started either way.
        if (fragment.m() != null) {
            fragment.m().finish();
        }
    }
}
