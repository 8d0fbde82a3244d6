/*
 * Handles the load-more gesture for MoneyListActivity. While currentPage is below totalPages, it
 * advances the page and calls loadRecords; otherwise it only ends the loading state. For example,
 * on page 3 of 3, nothing is requested.
 */
package app.activity.promotion;

import com.lorronia.higoTrade.Activity.task.MoneyListActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class LoadMoreListener implements OnLoadMoreListener {

    public final MoneyListActivity activity;

    public LoadMoreListener(MoneyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (activity.currentPage < activity.totalPages) {
            activity.currentPage++;
            activity.loadRecords();
        } else {
            activity.binding.refreshLayout.finishLoadMore();
        }
    }
}
