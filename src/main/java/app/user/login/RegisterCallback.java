/*
 * Handles the server's reply to a registration request from the login activity, and the loading
 * indicator is dismissed in every case. Code 200 shows the server message prefixed with
 * "Register", then logs in with the username and password held here; a failed request shows a
 * network error.
 */
package app.user.login;

import c.e.a.JsonCallback;

import com.lorronia.higoTrade.Activity.user.LoginActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

public class RegisterCallback extends JsonCallback {

    public final LoginActivity activity;
    public final String username;
    public final String password;

    @Override
    public void onResponse(Object msg) {
        ResponseBean rsp = (ResponseBean) msg;
        activity.dismissLoading();
        if (rsp.getCode() == 200) {
            activity.showToast(new StringBuilder("Register ").append(rsp.getMsg()).toString());
            activity.login(username, password);
        } else {
            // Any other code passes the message to the activity's server-message handler.
            activity.handleServerMessage(rsp.getMsg());
        }
    }

    public RegisterCallback(LoginActivity activity, String username, String password) {
        this.activity = activity;
        this.username = username;
        this.password = password;
    }

    @Override
    public void onError(Request request, Exception e) {
        activity.showNetworkError();
        activity.dismissLoading();
    }

}
