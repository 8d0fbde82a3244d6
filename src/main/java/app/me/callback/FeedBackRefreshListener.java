/*
 * Handles pull-to-refresh: it empties feedbackList, resets page to 1 and asks FeedBackActivity to
 * load the list again.
 */
package app.me.callback;

import com.lorronia.higoTrade.Activity.me.FeedBackActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class FeedBackRefreshListener implements OnRefreshListener {
    public final FeedBackActivity activity;

    public FeedBackRefreshListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //下拉刷新
        activity.feedbackList.clear();
        // The reset matters because FeedBackListCallback clears and restarts the list only when
        // page is 1.
        activity.page = 1;
        FeedBackActivity.requestFeedbackList(activity);
    }

}
