/*
 * Button handler for a splash dialog: it dismisses the dialog and ends the splash screen,
 * continuing to MainActivity only when the update is not forced.
 */
package app.main.handlers;

import android.content.DialogInterface;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.Activity.SplashActivity;

public class SplashExitListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;
    public final boolean forceUpdate;

    public SplashExitListener(SplashActivity splashActivity, boolean forceUpdate) {
        this.activity = splashActivity;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // MainActivity is opened only when forceUpdate is false; the splash finishes in both cases.
        if (!this.forceUpdate) {
            this.activity.openActivity(MainActivity.class);
        }
        this.activity.finish();
    }
}
