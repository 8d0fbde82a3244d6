package app.history;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Invoked when SmartRefreshLayout detects a scroll-to-bottom event.
 * Loads the next page, or stops the indicators once the last page is reached.
 */
public class LoadMoreListener implements OnLoadMoreListener {
    public final ActivateHistoryFragment fragment;

    public LoadMoreListener(ActivateHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is 1-based and totalPages comes from the last response. While totalPages is still
        // 0, nothing loads and the indicators just stop.
        if (fragment.page < fragment.totalPages) {
            fragment.page++;
            fragment.loadHistory();
        } else {
            fragment.finishRefresh();
        }
    }


}
