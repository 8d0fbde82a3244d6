/*
 * Applies one page of guest trade history to the list of the fragment reached through the
 * callback, running on the UI thread. It first sets the empty view's visibility from the page's
 * size. It then replaces or extends the adapter's trades, depending on the fragment's current
 * page, and redraws the list.
 */
package app.history;

import android.view.View;

import com.lorronia.higoTrade.net.http.bean.TransInitiateVirtualHistoryResponseBean;

import java.util.List;

/**
 * Task executed on UI thread after guest history results arrive, updating the list
 * and empty view visibility.
 */
public class GuestHistoryListUpdater implements Runnable {
    public final TransInitiateVirtualHistoryResponseBean response;
    public final ActivateHistoryCallback outer;

    public GuestHistoryListUpdater(ActivateHistoryCallback outer, TransInitiateVirtualHistoryResponseBean response) {
        this.outer = outer;
        this.response = response;
    }

    @Override
    public void run() {
        // The view may be gone by the time this runs (the screen was closed): nothing to show then.
        if (outer.fragment.binding == null) {
            return;
        }
        // An empty page after the first keeps the current list and empty-view state. Only an empty
        // page 1 shows the empty view.
        if (response.getTradeList().size() > 0) {
            // response.getTradeList() is read here and again below without a null check, so the
            // poster must pass a response whose list is non-null.
            outer.fragment.binding.emptyView.rootView.setVisibility(View.GONE);
        } else {
            if (outer.fragment.page == 1) {
                outer.fragment.binding.emptyView.rootView.setVisibility(View.VISIBLE);
            }
        }
        List<TransInitiateVirtualHistoryResponseBean.tradeList> sourceData = response.getTradeList();
        // Page 1 replaces the list and later pages append. page is read when this runs on the UI
        // thread.
        if (outer.fragment.page == 1) {
            outer.fragment.adapter.trades.clear();
        }
        // Example: with page 3 and 20 rows already shown, a 10-row page leaves 30 rows. With page
        // 1, the same page leaves 10.
        outer.fragment.adapter.trades.addAll(sourceData);
        // This redraws every row, not just the newly added range.
        outer.fragment.adapter.notifyDataSetChanged();
    }
}
