/*
 * Handles each page of the complaint feedback list. Received rows are merged into the activity's
 * feedbackList, totalPages is recorded, and showFeedbackList redraws. ComplainLoadMoreListener
 * raises page before it requests, so a failure or an empty reply lowers page again.
 */
package app.me.callback;

import android.util.Log;

import com.lorronia.higoTrade.Activity.me.ComplainActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TrasnFeedBackListResponseBean;
import com.squareup.okhttp.Request;

import c.a.a.a.Analytics;
import c.e.a.JsonCallback;
import com.google.gson.Gson;

public class FeedbackListCallback extends JsonCallback {
    public final ComplainActivity activity;

    public FeedbackListCallback(ComplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Request request, Exception e) {
        activity.dismissLoading();
        activity.handleServerMessage(activity.getString(R.string.toastError));
        // Example: a load-more from page 2 raises page to 3; on failure it drops back to 2, so the
        // next attempt asks for page 3 again.
        activity.page--;
        activity.showFeedbackList();
    }

    @Override
    public void onResponse(Object o) {
        ResponseBean response = (ResponseBean) o;
        activity.dismissLoading();
        Log.d(activity.tag, Analytics.newBuilder("getFeedList onResponse: ").append(new Gson().toJson(response)).toString());
        // A null response, null data, or a null or empty list all land here; no message is shown
        // and the list is left as it was.
        if (response == null || response.getData() == null ||
                ((TrasnFeedBackListResponseBean) response.getData()).getFeedbackList() == null ||
                ((TrasnFeedBackListResponseBean) response.getData()).getFeedbackList().size() <= 0) {
            activity.page--;
        } else if (200 != response.getCode() || response.getData() == null) {
            activity.handleServerMessage(response.getMsg());
            return;
        } else {
            // Page 1 replaces the list; later pages append to it.
            if (activity.page == 1) {
                activity.feedbackList.clear();
            }
            activity.totalPages = ((TrasnFeedBackListResponseBean) response.getData()).getPages();
            activity.feedbackList.addAll(((TrasnFeedBackListResponseBean) response.getData()).getFeedbackList());
        }
        activity.showFeedbackList();
    }
}
