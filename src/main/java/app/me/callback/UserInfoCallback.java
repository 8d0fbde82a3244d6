/*
 * Handles the reply to saving user info. Both outcomes dismiss the loading indicator; an error is
 * logged and shown as a network error. Every reply shows its message as a toast, and code 200 also
 * closes the activity.
 */
package app.me.callback;

import android.util.Log;

import com.lorronia.higoTrade.Activity.me.UserInfoActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class UserInfoCallback extends JsonCallback {
    public final UserInfoActivity activity;

    public UserInfoCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Request request, Exception e) {
        activity.dismissLoading();
        Log.e("UserInfoActivity", "onError: " + e.getMessage());
        activity.showNetworkError();
    }

    @Override
    public void onResponse(Object apiResponse) {
        ResponseBean info = (ResponseBean) apiResponse;
        activity.dismissLoading();
        if (info.getCode()==200){
            activity.finish();
        }
        // This runs for every code, so a failed save still shows the server message and the screen
        // stays open.
        activity.showToast(info.getMsg());
    }
}
