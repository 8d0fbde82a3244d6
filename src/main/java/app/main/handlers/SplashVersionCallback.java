/*
 * Decides where the splash screen goes based on the version-check response. A 200 code first
 * copies the third-party login flags into AppState, then checks permit. Permit 1 compares the
 * server's last version code with the installed one, then either shows UpdateDialogTask or opens
 * MainActivity and finishes the splash. Any other permit shows LimitDialogTask. Non-200 codes and
 * request errors go to handleServerMessage.
 */
package app.main.handlers;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.Activity.SplashActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseAndroidVersion;
import com.squareup.okhttp.Request;

import b.i.b.ApiClient;
import app.base.AppState;
import c.e.a.JsonCallback;

public class SplashVersionCallback extends JsonCallback {

    public final SplashActivity activity;

    @Override
    public void onResponse(Object response) {
        ResponseAndroidVersion responseAndroidVersion = (ResponseAndroidVersion) response;
        if (responseAndroidVersion.getCode() == 200) {
            if (responseAndroidVersion.getData() != null) {
                AppState.allowThirdFB = (responseAndroidVersion.getData().getIsAllowThirdFB());
                AppState.allowThirdGG = (responseAndroidVersion.getData().getIsAllowThirdGG());
            }
                    // permit is read from the response itself, not from its data, so it is checked
                    // even when data is null.
                    if (responseAndroidVersion.getPermit() == 1) {
                        if (responseAndroidVersion.getData() != null) {
                            // With permit 1 but null data or a null lastVersionCode, neither the
                            // update dialog nor MainActivity is opened.
                            if (responseAndroidVersion.getData().getLastVersionCode() != null) {
                                // Only a strictly newer server version prompts an update: server
                                // 12 against installed 12 opens MainActivity, while 13 against 12
                                // shows the dialog.
                                if (responseAndroidVersion.getData().getLastVersionCode() > ApiClient.getVersionCode(activity)) {
                                    activity.runOnUiThread(new UpdateDialogTask(this, responseAndroidVersion));
                                } else {
                                    activity.openActivity(MainActivity.class);
                                    activity.finish();
                                }
                            }
                        }
                    } else {
                        activity.runOnUiThread(new LimitDialogTask(this));
                    }
        } else {
            activity.handleServerMessage(responseAndroidVersion.getMsg());
        }
    }

    @Override
    public void onError(Request request, Exception e) {
        // The exception's text is not shown; the fixed toastError string is used instead.
        activity.handleServerMessage(activity.getResources().getString(R.string.toastError));
    }

    public SplashVersionCallback(SplashActivity activity) {
        this.activity = activity;
    }
}
