/*
 * Applies one page of completed trade history to the list of the fragment reached through the
 * callback, running on the UI thread. It first sets the visibility of the fragment's header view
 * from the page's size. It then replaces or extends the adapter's trades, depending on the
 * fragment's current pageIndex, and redraws the list.
 */
package app.history;

import android.view.View;

import com.lorronia.higoTrade.net.http.bean.TransInitiateVirtualHistoryResponseBean;

import java.util.List;

/**
 * Task executed on UI thread after completed-history results arrive, updating the adapter
 * and the empty view.
 */
public class FinishedHistoryListUpdater implements Runnable {
    public final TransInitiateVirtualHistoryResponseBean response;
    public final HistoryListCallback outer;

    public FinishedHistoryListUpdater(HistoryListCallback outer, TransInitiateVirtualHistoryResponseBean response) {
        this.outer = outer;
        this.response = response;
    }

    @Override
    public void run() {
        // The view may be gone by the time this runs (the screen was closed): nothing to show then.
        if (outer.fragment.binding == null) {
            return;
        }
        // Only an empty first page shows the empty view. Empty later pages leave the current state
        // alone.
        if (response.getTradeList().size() > 0) {
            // response.getTradeList() is read here and again below without a null check, so the
            // poster must pass a response whose list is non-null.
            outer.fragment.binding.header.rootView.setVisibility(View.GONE);
        } else {
            if (outer.fragment.pageIndex == 1) {
                outer.fragment.binding.header.rootView.setVisibility(View.VISIBLE);
            }
        }
        List<TransInitiateVirtualHistoryResponseBean.tradeList> sourceData = response.getTradeList();
        // Page 1 replaces the list and later pages append. pageIndex is read at run time, not at
        // request time.
        if (outer.fragment.pageIndex == 1) {
            outer.fragment.adapter.trades.clear();
        }
        // Example: with pageIndex 2 and 10 rows already shown, a 10-row page leaves 20 rows. With
        // pageIndex 1, the same page leaves 10.
        outer.fragment.adapter.trades.addAll(sourceData);
        // This redraws every row, not just the newly added range.
        outer.fragment.adapter.notifyDataSetChanged();
    }
}
