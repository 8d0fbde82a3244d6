/*
 * Handles the server's reply to a password reset, dismissing loading first. Code 200 posts a
 * success toast to the UI thread and closes the reset screen. Other codes go to the activity's
 * server-message handler, and a failed request shows a network error.
 */
package app.user.login;

import app.base.ToastTask;
import c.e.a.JsonCallback;

import com.lorronia.higoTrade.Activity.user.ResetPasswordActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

public class ResetPasswordCallback extends JsonCallback {

    public final ResetPasswordActivity activity;

    @Override
    public void onResponse(Object msg) {
        ResponseBean rsp = (ResponseBean) msg;
        activity.dismissLoading();
        if (rsp.getCode() == 200) {
            activity.runOnUiThread(new ToastTask(activity, "Changed Password Success"));
            activity.finish();
        } else {
            activity.handleServerMessage(rsp.getMsg());
        }
    }

    public ResetPasswordCallback(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Request request, Exception e) {
        activity.dismissLoading();
        activity.showNetworkError();
    }

}
