/*
 * Handles the login reply. The loading view is closed first, whatever the outcome. A 200 reply is
 * unpacked on the UI thread and passed to onLoggedIn, while any other code or a network failure is
 * reported to the activity.
 */
package app.user.login;

import c.e.a.JsonCallback;

import com.lorronia.higoTrade.Activity.user.LoginActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.ResponseLoginBean;
import com.squareup.okhttp.Request;

/**
 * Answer of a login: on 200 the activity keeps the session's account and leaves; otherwise the
 * server's message is shown.
 */
public class LoginCallback extends JsonCallback {

    public final LoginActivity activity;
    /**
     * The password typed for this attempt, passed on together with the reply's account and user
     * id.
     */
    public final String password;

    public LoginCallback(LoginActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void onResponse(Object msg) {
        final ResponseBean rsp = (ResponseBean) msg;
        activity.dismissLoading();
        if (rsp.getCode() == 200) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The cast follows the ResponseLoginBean type that ApiClient registers for
                    // both login paths.
                    ResponseLoginBean data = (ResponseLoginBean) rsp.getData();
                    activity.onLoggedIn(data.getAccount(), password, data.getUserId());
                }
            });
        } else {
            activity.handleServerMessage(rsp.getMsg());
        }
    }

    @Override
    public void onError(Request request, Exception e) {
        activity.dismissLoading();
        activity.showNetworkError();
    }
}
