/*
 * Handles the reply to a MainActivity request and hides the loading indicator in every outcome. A
 * 200 code shows the competition-success popup on the UI thread and posts event 310. Any other
 * code, or a transport error, passes its message to handleServerMessage.
 */
package app.main.handlers;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class MainRequestCallback extends JsonCallback {

    public final MainActivity activity;

    @Override
    public void onResponse(Object response) {
        ResponseBean responseBean = (ResponseBean) response;
        activity.dismissLoading();
        if (responseBean.getCode() == 200) {
            activity.runOnUiThread(new CompetitionSuccessPopupTask(this));
            c.a.a.a.Analytics.postEvent(310, org.greenrobot.eventbus.EventBus.getDefault());
        } else {
            activity.handleServerMessage(responseBean.getMsg());
        }
    }

    @Override
    public void onError(Request request, Exception e) {
        activity.dismissLoading();
        activity.handleServerMessage(e.getMessage());
    }

    public MainRequestCallback(MainActivity activity) {
        this.activity = activity;
    }
}
