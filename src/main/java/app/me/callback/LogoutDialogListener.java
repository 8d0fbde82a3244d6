package app.me.callback;

import android.content.DialogInterface;
import android.content.Intent;

import com.lorronia.higoTrade.Activity.user.LoginActivity;

import c.c.a.session.UserSession;
import com.facebook.login.LoginManager;

public class LogoutDialogListener implements DialogInterface.OnClickListener {
    public final MeFragment fragment;

    public LogoutDialogListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Sign out of the Facebook and Google logins
        LoginManager.getInstance().logOut();
        fragment.signInClient.signOut();
        // The local session is cleared before LoginActivity starts.
        UserSession.clearSession();
        fragment.startActivity(new Intent(fragment.requireContext(), LoginActivity.class));
        // Finishing is skipped when getActivity() is null; LoginActivity is started either way.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
