package app.trade.callback;

import android.content.DialogInterface;

import com.lorronia.higoTrade.Activity.trade.UserCenterActivity;

import c.c.a.session.UserSession;

public class ExitDialogListener implements DialogInterface.OnClickListener {

    public final UserCenterActivity activity;

    public ExitDialogListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The session is cleared before finishing, and the caller receives result code 404.
        UserSession.clearSession();
        activity.setResult(404);
        activity.finish();
    }

}
