/*
 * OK-button handler for the splash limit dialog. If the app's manifest meta-data sets
 * shareAndroidId to true, it opens a plain-text share of the device's ANDROID_ID. The dialog is
 * dismissed whether or not the share runs, which fires the dialog's dismiss listener.
 */
package app.main.handlers;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.lorronia.higoTrade.Activity.SplashActivity;

import androidx.appcompat.app.AlertDialog;

public class ShareAndroidIdClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final SplashActivity activity;

    public ShareAndroidIdClickListener(SplashActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // This stays false when the package lookup fails, so no share is attempted.
        boolean isChecked = false;
        try {
            // GET_META_DATA is needed for metaData to be filled in; when the manifest has no
            // shareAndroidId entry, getBoolean returns false.
            ApplicationInfo ai = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
//Get Bundle
            Bundle bundle = ai.metaData;
//Get value by tag
            isChecked = bundle.getBoolean("shareAndroidId");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (isChecked) {
            try {
                // The ID is read through Settings.System.getString using the Secure key name. Any
                // exception, such as no app being able to handle ACTION_SEND, is caught, so the
                // dialog still closes.
                String androidId = Settings.System.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, androidId);
                activity.startActivity(sendIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        dialog.dismiss();
    }
}
