/*
 * Receives one page of feedback for FeedBackActivity and keeps the activity's page counter matched
 * to what actually loaded. An error or an empty page lowers page again, so the same page is asked
 * for next time. A filled page 1 replaces feedbackList, later pages append, and totalPages comes
 * from the reply.
 */
package app.me.callback;

import com.lorronia.higoTrade.Activity.me.FeedBackActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TrasnFeedBackListResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class FeedBackListCallback extends JsonCallback {
    public final FeedBackActivity activity;

    public FeedBackListCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Request request, Exception e) {
        activity.dismissLoading();
        activity.handleServerMessage(activity.getString(R.string.toastError));
        // Undoes the page++ that the load-more listener makes before each request.
        activity.page--;
        activity.updateList();

    }

    @Override
    public void onResponse(Object apiResponse) {
        ResponseBean response = (ResponseBean) apiResponse;
        activity.dismissLoading();
        // Example: page is 3 and the reply holds an empty list, so page drops back to 2, and
        // updateList still runs.
        if (null == response || response.getData() == null || ((TrasnFeedBackListResponseBean) response.getData()).getFeedbackList()==null || ((TrasnFeedBackListResponseBean) response.getData()).getFeedbackList().size() <= 0 ) {
            activity.page--;
        } else {
            // This runs only when the list is non-empty; a non-200 reply with no list goes to the
            // branch above. This path returns before updateList.
            if (200 != response.getCode() || response.getData() == null) {
                activity.handleServerMessage(response.getMsg());
                return;
            } else{
                // Page 1 clears the list first, so a refresh does not append to the older entries.
                if (activity.page == 1) {
                    activity.feedbackList.clear();
                }
                activity.feedbackList.addAll(((TrasnFeedBackListResponseBean) response.getData()).getFeedbackList());
                activity.totalPages = ((TrasnFeedBackListResponseBean) response.getData()).getPages();
            }
        }
        activity.updateList();
    }
}
