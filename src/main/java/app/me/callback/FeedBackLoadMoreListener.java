package app.me.callback;

import com.lorronia.higoTrade.Activity.me.FeedBackActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class FeedBackLoadMoreListener implements OnLoadMoreListener {
    public final FeedBackActivity activity;

    public FeedBackLoadMoreListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page is requested only while page is below totalPages. At the last page no
        // request is made, and finishRefresh() and finishLoadMore() are called on the layout instead.
        if (activity.page < activity.totalPages) {
            activity.page++;
            FeedBackActivity.requestFeedbackList(activity);
        } else {
            activity.binding.refreshLayout.finishRefresh();
            activity.binding.refreshLayout.finishLoadMore();

        }
    }
}
