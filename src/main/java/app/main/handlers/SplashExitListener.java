package app.main.handlers;

import android.content.DialogInterface;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.Activity.SplashActivity;

public class SplashExitListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;
    public final boolean openMain;

    public SplashExitListener(SplashActivity splashActivity, boolean z) {
        this.activity = splashActivity;
        this.openMain = z;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // MainActivity is opened only when openMain is false; the splash finishes in both cases.
        if (!this.openMain) {
            this.activity.openActivity(MainActivity.class);
        }
        this.activity.finish();
    }
}
