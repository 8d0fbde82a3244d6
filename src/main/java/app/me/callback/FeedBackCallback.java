package app.me.callback;

import com.lorronia.higoTrade.Activity.me.FeedBackActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.g_2;

public class FeedBackCallback extends g_2 {
    public final FeedBackActivity activity;

    public FeedBackCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Request request, Exception e) {
        activity.showNetworkError();
    }

    @Override
    public void b(Object apiResponse) {
        ResponseBean response = (ResponseBean) apiResponse;
        // On 200 the feedback adapter is built on the UI thread. Otherwise the server message is
        // shown as an error.
        if (response.getCode() == 200) {
            activity.runOnUiThread(new FeedBackServiceRunnable(this, response));
        } else {
            activity.showErrorToast(response.getMsg());
        }
    }

}
