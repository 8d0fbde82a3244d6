package app.me.callback;

import com.lorronia.higoTrade.Activity.me.FeedBackActivity;

import c.h.a.a.h.i;
import c.h.a.a.n.b_2;

public class FeedBackLoadMoreListener implements b_2 {
    public final FeedBackActivity activity;

    public FeedBackLoadMoreListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i refreshLayout) {
        // The next page is requested only while page is below totalPages. At the last page no
        // request is made, and g() and k() are called on the layout instead.
        if (activity.page < activity.totalPages) {
            activity.page++;
            FeedBackActivity.requestFeedbackList(activity);
        } else {
            activity.binding.refreshLayout.g();
            activity.binding.refreshLayout.k();

        }
    }
}
