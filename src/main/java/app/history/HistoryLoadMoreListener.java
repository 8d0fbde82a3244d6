/*
 * Moves FinishedHistoryFragment to its next page on load-more, or stops the indicators when no
 * page is left.
 */
package app.history;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Adds incremental paging support for the completed-history list.
 */
public class HistoryLoadMoreListener implements OnLoadMoreListener {

    public final FinishedHistoryFragment fragment;

    public HistoryLoadMoreListener(FinishedHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, pageIndex 2 of 3 moves to 3 and loads it, while pageIndex 3 of 3 only stops
        // the animation.
        if (fragment.pageIndex < fragment.pages) {
            fragment.pageIndex++;
            fragment.loadHistory();
        } else {
            fragment.finishRefresh();
        }
    }
}
