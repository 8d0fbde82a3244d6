/*
 * Handles pull-up load-more for the invite list by advancing the fragment's page and reloading
 * while pages remain.
 */
package app.share;

import com.lorronia.higoTrade.Activity.me.share.ShareListFragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class ShareListLoadMoreListener implements OnLoadMoreListener {
    public final ShareListFragment fragment;

    public ShareListLoadMoreListener(ShareListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // On page 2 of 3, the page becomes 3 and a load starts; on page 3 of 3, nothing is
        // requested.
        if (fragment.page < fragment.totalPage) {
            fragment.page++;
            fragment.loadData();
        } else {
            // no more pages to load
            fragment.binding.refreshLayout.finishRefresh();
            fragment.binding.refreshLayout.finishLoadMore();
        }
    }
}
