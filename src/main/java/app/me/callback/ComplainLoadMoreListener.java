package app.me.callback;

import com.lorronia.higoTrade.Activity.me.ComplainActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class ComplainLoadMoreListener implements OnLoadMoreListener {
    public final ComplainActivity activity;

    public ComplainLoadMoreListener(ComplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Another page is requested only while page is below totalPages. Otherwise finishRefresh() and finishLoadMore() are
        // called on the refresh layout and no request is made.
        if (activity.page < activity.totalPages) {
            activity.page += 1;
            ComplainActivity.requestFeedbackList(activity);
        } else {
            activity.binding.refreshLayout.finishRefresh();
            activity.binding.refreshLayout.finishLoadMore();
        }
    }
}
