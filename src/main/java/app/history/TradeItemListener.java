/*
 * Keeps a reference to FinishedHistoryFragment as the item callback of its finished-history list.
 * It declares no methods of its own.
 */
package app.history;

import app.callback.ResultCallback;

import com.lorronia.higoTrade.net.http.bean.TransInitiateVirtualHistoryResponseBean;

/**
 * Item callback of the finished-history list.
 */
public class TradeItemListener implements ResultCallback<TransInitiateVirtualHistoryResponseBean.tradeList> {

    public final FinishedHistoryFragment fragment;

    public TradeItemListener(FinishedHistoryFragment fragment) {
        this.fragment = fragment;
    }



}
