/*
 * Shows the splash screen's update prompt on the UI thread, built from the response's data. The
 * update description is the message. The confirm button opens the download link through
 * SplashUrlListener, and the cancel button goes to SplashExitListener along with the forceUpdate
 * flag.
 */
package app.main.handlers;

import androidx.appcompat.app.AlertDialog;

import com.lorronia.higoTrade.Activity.SplashActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseAndroidVersion;

public class UpdateDialogTask implements Runnable {
    public final SplashVersionCallback owner;
    public final ResponseAndroidVersion version;

    @Override
    public void run() {
        SplashActivity activity = owner.activity;
        // getData() is non-null here because SplashVersionCallback posts this task only after
        // checking it.
        boolean forceUpdate = version.getData().getForceUpdate();
        String link = version.getData().getLink();
        String updateDesc = version.getData().getUpdateDesc();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Title, message, confirm and cancel buttons, not cancelable
        builder.setTitle(activity.getString(R.string.app_update));
        builder.setMessage(updateDesc);
        builder.setPositiveButton(activity.getString(R.string.confirm_button), new SplashUrlListener(activity, link));
        builder.setNegativeButton(activity.getString(R.string.cancel_button), new SplashExitListener(activity, forceUpdate));
        // The back key and touches outside the dialog cannot close it, so the user must pick one
        // of the two buttons.
        builder.setCancelable(false);
        (activity.updateDialog = builder.create()).show();
    }

    public UpdateDialogTask(SplashVersionCallback owner, ResponseAndroidVersion androidVersion) {
        this.owner = owner;
        this.version = androidVersion;
    }
}
