/*
 * Pull-to-refresh handler of ActivateHistoryFragment that restarts the history at page 1.
 */
package app.history;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Invoked on pull-to-refresh; reloads the first page.
 */
public class RefreshListener implements OnRefreshListener {
    public final ActivateHistoryFragment fragment;

    public RefreshListener(ActivateHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before loading because loadHistory sends whatever page holds, which after several
        // load-mores could be 4.
        fragment.page = 1;
        fragment.loadHistory();
    }


}
