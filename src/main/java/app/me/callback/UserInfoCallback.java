package app.me.callback;

import android.util.Log;

import com.lorronia.higoTrade.Activity.me.UserInfoActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.g_2;

public class UserInfoCallback extends g_2 {
    public final UserInfoActivity activity;

    public UserInfoCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Request request, Exception e) {
        // Loading is hidden before any outcome is handled.
        activity.dismissLoading();
        Log.e("UserInfoActivity", "onError: " + e.getMessage());
        activity.showNetworkError();
    }

    @Override
    public void b(Object apiResponse) {
        ResponseBean info = (ResponseBean) apiResponse;
        activity.dismissLoading();
        // Only code 200 closes the screen. The server message is toasted in every case, success or
        // not.
        if (info.getCode()==200){
            activity.finish();
        }
        activity.showToast(info.getMsg());
    }
}
