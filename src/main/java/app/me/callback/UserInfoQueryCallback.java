/*
 * Handles the reply to loading user info. Both outcomes dismiss the loading indicator. An error
 * shows the generic error text, a non-200 code shows the server message, and a 200 reply with data
 * fills the form through UserInfoFillRunnable on the UI thread.
 */
package app.me.callback;

import com.lorronia.higoTrade.Activity.me.UserInfoActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class UserInfoQueryCallback extends JsonCallback {
    public final UserInfoActivity activity;

    public UserInfoQueryCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Request request, Exception e) {
        activity.dismissLoading();
        activity.handleServerMessage(activity.getResources().getString(R.string.toastError));
    }

    @Override
    public void onResponse(Object apiResponse) {
        ResponseBean response = (ResponseBean) apiResponse;
        activity.dismissLoading();
        if (200 != response.getCode()) {
            activity.handleServerMessage(response.getMsg());
        } else {
            // A 200 reply without data leaves the fields unchanged and shows no message.
            if (response.getData() != null) {
                activity.runOnUiThread(new UserInfoFillRunnable(this,response));
            }
        }
    }

}
