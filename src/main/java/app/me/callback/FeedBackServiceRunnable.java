/*
 * Runs on the UI thread after a successful service-support reply. It builds a
 * ServiceFeedbackAdapter over the activity's feedbackList with the customer service email and
 * phone from the reply, sets it on the recycler view and stores it in both adapter and
 * feedbackAdapter.
 */
package app.me.callback;

import com.lorronia.higoTrade.Activity.me.FeedBackActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonServiceSupportReponseBean;

import app.trade.adapter.ServiceFeedbackAdapter;

public class FeedBackServiceRunnable implements Runnable {
    public final ResponseBean response;
    public final FeedBackCallback callback;
    @Override
    public void run() {
        FeedBackActivity activity = callback.activity;
        // A new ServiceCallback that wraps this runnable is passed as the adapter's listener.
        activity.adapter = new ServiceFeedbackAdapter(activity.feedbackList,new ServiceCallback(this),
                ((TransCommonServiceSupportReponseBean) response.getData()).getCustomer_service_email(),
                ((TransCommonServiceSupportReponseBean) response.getData()).getCustomer_service_phone());

        callback.activity.binding.recyclerView.setAdapter(callback.activity.adapter);
        // Both fields now point at the same adapter object, so either reference reaches the list
        // on screen.
        activity.feedbackAdapter = activity.adapter;
    }

    public FeedBackServiceRunnable(FeedBackCallback callback, ResponseBean responseBean) {
        this.callback = callback;
        this.response = responseBean;
    }
}
