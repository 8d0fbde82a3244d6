/*
 * Applies one page of virtual-account history to FinishedHistoryFragment on the UI thread. It
 * toggles the empty-state header, then replaces the adapter's rows on page 1 or appends them on
 * later pages.
 */
package app.history;

import android.view.View;

import app.trade.adapter.FinishedHistoryAdapter;

import com.lorronia.higoTrade.net.http.bean.TransInitiateVirtualHistoryResponseBean;

import java.util.List;

public class VirtualHistoryUpdater implements Runnable {
    public final VirtualHistoryCallback callback;
    public final TransInitiateVirtualHistoryResponseBean bean;

    public VirtualHistoryUpdater(VirtualHistoryCallback callback, TransInitiateVirtualHistoryResponseBean bean) {
        this.callback = callback;
        this.bean = bean;
    }

    @Override
    public void run() {
        // The view may be gone by the time this runs (the screen was closed): nothing to show then.
        if (callback.fragment.binding == null) {
            return;
        }
        // A non-empty page hides the empty view. An empty page shows it only on page 1, so an
        // empty later page keeps the rows already shown.
        if (bean.getTradeList().size() > 0) callback.fragment.binding.header.rootView.setVisibility(View.GONE);
        else if (callback.fragment.pageIndex == 1) {
            callback.fragment.binding.header.rootView.setVisibility(View.VISIBLE);
        }
        FinishedHistoryAdapter adapter = callback.fragment.adapter;
        List<TransInitiateVirtualHistoryResponseBean.tradeList> datas = bean.getTradeList();
        if (callback.fragment.pageIndex == 1) adapter.trades.clear();
        adapter.trades.addAll(datas);
        adapter.notifyDataSetChanged();
    }
}
