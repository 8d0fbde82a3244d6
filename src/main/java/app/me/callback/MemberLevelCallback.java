/*
 * Receives the member-level request result for MemeberLevelActivity. On failure it hides the
 * loading view and toasts the exception message. On code 200 it posts MemberRightUpdateTask to the
 * UI thread.
 */
package app.me.callback;

import android.util.Log;

import com.lorronia.higoTrade.Activity.me.MemeberLevelActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.a.a.a.Analytics;
import c.e.a.JsonCallback;

public class MemberLevelCallback extends JsonCallback {
    public final MemeberLevelActivity activity;

    @Override
    public void onError(Request request, Exception e) {
        activity.dismissLoading();
        activity.showToast(e.getMessage());
    }

    @Override
    public void onResponse(Object response) {
        ResponseBean bean = (ResponseBean) response;
        Log.e(activity.tag, Analytics.newBuilder("onResponse: ").append(bean.getCode()).append(bean.getData()).toString());
        // Any other code is only logged; nothing is shown to the user.
        if (bean.getCode() == 200) {
            activity.runOnUiThread(new MemberRightUpdateTask(this, bean));
        }
    }

    public MemberLevelCallback(MemeberLevelActivity activity) {
        this.activity = activity;
    }

}
