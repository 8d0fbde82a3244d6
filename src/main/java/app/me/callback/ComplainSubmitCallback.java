/*
 * Handles the reply to a complaint submission. The loading indicator is dismissed on every path. A
 * failure or a non-200 code goes to handleServerMessage, and a 200 shows the server message and
 * reloads the list through requestFeedbackList.
 */
package app.me.callback;

import com.lorronia.higoTrade.Activity.me.ComplainActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class ComplainSubmitCallback extends JsonCallback {
    public final ComplainActivity activity;

    public ComplainSubmitCallback(ComplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Request request, Exception e) {
        activity.dismissLoading();
        activity.handleServerMessage(activity.getString(R.string.toastError));
    }

    @Override
    public void onResponse(Object o) {
        ResponseBean response = (ResponseBean) o;
        activity.dismissLoading();
        if (200 == response.getCode()) {
            activity.showToast(response.getMsg());
            // page, the list and isRefresh are reset before the request, so the request fetches
            // page 1 into an empty list.
            activity.page = 1;
            activity.feedbackList.clear();
            activity.isRefresh = true;
            ComplainActivity.requestFeedbackList(activity);
        } else {
            activity.handleServerMessage(response.getMsg());
        }
    }
}
