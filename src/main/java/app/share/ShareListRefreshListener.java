/*
 * Pull-to-refresh handler for the invite list: it resets the fragment to page one and reloads, so
 * the data runnable replaces the items rather than appending to them.
 */
package app.share;

import com.lorronia.higoTrade.Activity.me.share.ShareListFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ShareListRefreshListener implements OnRefreshListener {
    public final ShareListFragment fragment;

    public ShareListRefreshListener(ShareListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        fragment.page = 1;
        fragment.loadData();
    }
}
