/*
 * Button handler that opens the stored url with whichever app handles ACTION_VIEW for it.
 */
package app.main.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lorronia.higoTrade.Activity.SplashActivity;

public class SplashUrlListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;
    public final String url;

    public SplashUrlListener(SplashActivity splashActivity, String url) {
        this.activity = splashActivity;
        this.url = url;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent;
        try {
            // If an exception occurs, for example because no app can handle the URI, its stack
            // trace is printed and the dialog is left as it is.
            intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(this.url));
            this.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
