package app.history;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Forces the list back to page 1 whenever SmartRefreshLayout triggers a refresh gesture.
 */
public class HistoryRefreshListener implements OnRefreshListener {
    public final FinishedHistoryFragment fragment;

    public HistoryRefreshListener(FinishedHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset first so the loaded page replaces the list instead of being appended to it.
        fragment.pageIndex = 1;
        fragment.loadHistory();
    }



}
