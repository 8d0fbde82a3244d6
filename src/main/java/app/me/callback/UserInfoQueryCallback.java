package app.me.callback;

import com.lorronia.higoTrade.Activity.me.UserInfoActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.g_2;

public class UserInfoQueryCallback extends g_2 {
    public final UserInfoActivity activity;

    public UserInfoQueryCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Request request, Exception e) {
        activity.dismissLoading();
        // A network failure shows a generic error string, not the exception text.
        activity.showErrorToast(activity.getResources().getString(R.string.toastError));
    }

    @Override
    public void b(Object apiResponse) {
        ResponseBean response = (ResponseBean) apiResponse;
        activity.dismissLoading();
        // A 200 with null data only hides the loading and does nothing else.
        if (200 != response.getCode()) {
            activity.showErrorToast(response.getMsg());
        } else {
            if (response.getData() != null) {
                activity.runOnUiThread(new UserInfoFillRunnable(this,response));
            }
        }
    }

}
