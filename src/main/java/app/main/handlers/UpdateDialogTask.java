package app.main.handlers;

import androidx.appcompat.app.AlertController;

import com.lorronia.higoTrade.Activity.SplashActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseAndroidVersion;

import b.b.c.d_2;

public class UpdateDialogTask implements Runnable {
    public final SplashVersionCallback owner;
    public final ResponseAndroidVersion version;

    @Override
    public void run() {
        SplashActivity activity = owner.activity;
        // SplashVersionCallback posts this only when data is non-null. forceUpdate goes to the
        // cancel listener and the link to the confirm listener.
        boolean forceUpdate = version.getData().getForceUpdate();
        String link = version.getData().getLink();
        String updateDesc = version.getData().getUpdateDesc();
        d_2.a_2 builder = new d_2.a_2(activity);
        // Title, message, confirm and cancel buttons, not cancelable
        AlertController.b_2 params = builder.a;
        params.d = activity.getString(R.string.app_update);
        params.f = updateDesc;
        params.g = activity.getString(R.string.confirm_button);
        params.h = new UpdateConfirmClickListener(activity, link);
        params.i = activity.getString(R.string.cancel_button);
        params.j = new UpdateCancelClickListener(activity, forceUpdate);
        params.k = false;
        (activity.updateDialog = builder.a()).show();
    }

    public UpdateDialogTask(SplashVersionCallback owner, ResponseAndroidVersion androidVersion) {
        this.owner = owner;
        this.version = androidVersion;
    }
}
