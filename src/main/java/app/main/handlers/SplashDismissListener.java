/*
 * Finishes the splash activity whenever the dialog it listens to is dismissed, whatever caused the
 * dismissal.
 */
package app.main.handlers;

import android.content.DialogInterface;

import com.lorronia.higoTrade.Activity.SplashActivity;

public class SplashDismissListener implements DialogInterface.OnDismissListener {
    public final SplashActivity activity;

    public SplashDismissListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
