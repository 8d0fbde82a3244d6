/*
 * Shown by SplashVersionCallback when the server's permit is not 1. It builds an AlertDialog from
 * the splash-limit layout, sends its OK button to ShareAndroidIdClickListener, and hands control
 * to SplashDismissListener when the dialog closes.
 */
package app.main.handlers;

import android.view.View;
import android.widget.Button;

import com.lorronia.higoTrade.Activity.SplashActivity;
import com.lorronia.higoTrade.R;

import androidx.appcompat.app.AlertDialog;

public class LimitDialogTask implements Runnable {
    public final SplashVersionCallback owner;

    @Override
    public void run() {
        SplashActivity activity = owner.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_splash_limit, null);
        Button button = view.findViewById(R.id.buttonOk);
        AlertDialog dialog = builder.create();
        dialog.show();
        // The custom view is set after show(), replacing the dialog's content with the limit
        // layout.
        dialog.setContentView(view);
        button.setOnClickListener(new ShareAndroidIdClickListener(activity, dialog));
        // SplashDismissListener runs however the dialog closes, including through the OK
        // button.
        dialog.setOnDismissListener(new SplashDismissListener(activity));
    }

    public LimitDialogTask(SplashVersionCallback owner) {
        this.owner = owner;
    }
}
