/*
 * Handles the reply to a feedback submission. Both outcomes dismiss the loading indicator. Code
 * 200 shows the server message, sets submitted and reloads the feedback list from page 1; an error
 * or any other code shows a message instead.
 */
package app.me.callback;

import com.lorronia.higoTrade.Activity.me.FeedBackActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class FeedBackSubmitCallback extends JsonCallback {
    public final FeedBackActivity activity;

    public FeedBackSubmitCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Request request, Exception e) {
        activity.dismissLoading();
        activity.handleServerMessage(activity.getString(R.string.toastError));
    }

    @Override
    public void onResponse(Object apiResponse) {
        ResponseBean response = (ResponseBean) apiResponse;
        activity.dismissLoading();
        if (200 == response.getCode()) {
            activity.showToast(response.getMsg());
            // Page is reset and the list cleared before the request, so FeedBackListCallback
            // treats the reply as a fresh first page and does not append to the old entries.
            activity.page = 1;
            activity.feedbackList.clear();
            activity.submitted = true;
            FeedBackActivity.requestFeedbackList(activity);
        } else {
            activity.handleServerMessage(response.getMsg());
        }
    }

}
