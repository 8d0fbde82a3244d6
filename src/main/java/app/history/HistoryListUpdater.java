package app.history;

import android.view.View;

import java.util.List;

/**
 * Task executed on UI thread after history results arrive, updating the adapter
 * and the empty view.
 */
public class HistoryListUpdater implements Runnable {
    public final com.lorronia.higoTrade.net.http.bean.TransInitiateVirtualHistoryResponseBean response;
    public final UserHistoryCallback outer;

    public HistoryListUpdater(UserHistoryCallback outer, com.lorronia.higoTrade.net.http.bean.TransInitiateVirtualHistoryResponseBean response) {
        this.outer = outer;
        this.response = response;
    }

    @Override
    public void run() {
        // The view may be gone by the time this runs (the screen was closed): nothing to show then.
        if (outer.fragment.binding == null) {
            return;
        }
        // The empty view appears only when page 1 is empty. An empty later page leaves it and the
        // list as they were.
        if (response.getTradeList().size() > 0) {
            outer.fragment.binding.emptyView.rootView.setVisibility(View.GONE);
        } else {
            if (outer.fragment.page == 1) {
                outer.fragment.binding.emptyView.rootView.setVisibility(View.VISIBLE);
            }
        }
        List<com.lorronia.higoTrade.net.http.bean.TransInitiateVirtualHistoryResponseBean.tradeList> sourceData = response.getTradeList();
        // Page 1 replaces the list and later pages append. page is read when this runs, not when
        // the request was sent.
        if (outer.fragment.page == 1) {
            outer.fragment.adapter.trades.clear();
        }
        outer.fragment.adapter.trades.addAll(sourceData);
        outer.fragment.adapter.notifyDataSetChanged();
    }
}
