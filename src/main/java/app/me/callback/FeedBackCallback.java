/*
 * Handles the service-support reply for FeedBackActivity. A failed call shows a network error;
 * code 200 builds the feedback adapter on the UI thread through FeedBackServiceRunnable; any other
 * code passes the server message on.
 */
package app.me.callback;

import com.lorronia.higoTrade.Activity.me.FeedBackActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class FeedBackCallback extends JsonCallback {
    public final FeedBackActivity activity;

    public FeedBackCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Request request, Exception e) {
        activity.showNetworkError();
    }

    @Override
    public void onResponse(Object apiResponse) {
        ResponseBean response = (ResponseBean) apiResponse;
        // The runnable casts the data to TransCommonServiceSupportReponseBean, so a 200 reply must
        // carry that type.
        if (response.getCode() == 200) {
            activity.runOnUiThread(new FeedBackServiceRunnable(this, response));
        } else {
            activity.handleServerMessage(response.getMsg());
        }
    }

}
