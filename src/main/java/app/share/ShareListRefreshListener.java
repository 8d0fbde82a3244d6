package app.share;

import com.lorronia.higoTrade.Activity.me.share.ShareListFragment;

import c.h.a.a.h.i;
import c.h.a.a.n.c_2;

public class ShareListRefreshListener implements c_2 {
    public final ShareListFragment fragment;

    public ShareListRefreshListener(ShareListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a( i refreshlayout) {
        ShareListFragment fragment = this.fragment;
        // Resetting to 1 makes the data handler clear the list and re-check the empty image.
        fragment.page = 1;
        fragment.loadData();
    }
}
