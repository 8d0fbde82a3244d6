/*
 * Gathers the SIM and network country codes and the device's Android ID, sends them in one version
 * check, and leaves everything after that to SplashVersionCallback, which receives this activity.
 */
package com.lorronia.higoTrade.Activity;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.appcompat.app.AlertDialog;

import app.base.BaseActivity;
import app.main.handlers.SplashVersionCallback;
import b.i.b.ApiClient;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.RequestAndroidVersion;

/**
 * The launcher: asks the server whether this install may run and whether a newer version exists.
 * SplashVersionCallback then opens the main screen, the update dialog or the limit dialog.
 */
public class SplashActivity extends BaseActivity {

    public AlertDialog updateDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Without a TelephonyManager both country codes go out as empty strings rather than null,
        // so the request is always built.
        String simCode = telephony == null ? "" : telephony.getSimCountryIso();
        String ipCode = telephony == null ? "" : telephony.getNetworkCountryIso();
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Nothing else runs here; the screen only shows the splash layout until the callback acts
        // on the answer, and it can reach the public updateDialog field through the activity it
        // holds.
        ApiClient.checkVersion(new RequestAndroidVersion(simCode, ipCode, androidId), new SplashVersionCallback(this));
    }
}
