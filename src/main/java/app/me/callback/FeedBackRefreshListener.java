package app.me.callback;

import com.lorronia.higoTrade.Activity.me.FeedBackActivity;

import c.h.a.a.h.i;
import c.h.a.a.n.c_2;

public class FeedBackRefreshListener implements c_2 {
    public final FeedBackActivity activity;

    public FeedBackRefreshListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    /**
     * Pull-to-refresh restarts at page 1. The list is cleared first so the reload does not append
     * to old entries.
     */
    @Override
    public void a(i refreshLayout) {
        //下拉刷新
        activity.feedbackList.clear();
        activity.page = 1;
        FeedBackActivity.requestFeedbackList(activity);
    }

}
