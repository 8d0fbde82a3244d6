/*
 * Runs on the network callback and feeds the activate-history fragment. On code 200 with a trade
 * list, it records the page total and then posts a HistoryListUpdater carrying the data to the UI
 * thread. Any other code hands the server message to the fragment instead. Every path, including
 * onError, ends by stopping the fragment's refresh indicators.
 */
package app.history;

import c.e.a.JsonCallback;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransInitiateVirtualHistoryResponseBean;
import com.squareup.okhttp.Request;

/**
 * Network callback for the signed-in user's trade history. Stores the page count,
 * hands the trade items to the list and stops the refresh indicators.
 */
public class UserHistoryCallback extends JsonCallback {
    public final ActivateHistoryFragment fragment;


    public UserHistoryCallback(ActivateHistoryFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        fragment.showNetworkError();
        fragment.finishRefresh();
    }

    @Override
    public void onResponse(final Object response) {
        // A response of any type other than ResponseBean throws ClassCastException here.
        final ResponseBean res = (ResponseBean) response;
        if (res.getCode() == 200) {
            // A null payload or trade list changes nothing, and totalPages keeps its previous
            // value.
            if (res.getData() != null && ((TransInitiateVirtualHistoryResponseBean) res.getData()).getTradeList() != null) {
                TransInitiateVirtualHistoryResponseBean data = (TransInitiateVirtualHistoryResponseBean) res.getData();
                // Written on the callback thread before the list update is posted.
                // LoadMoreListener compares page against it.
                fragment.totalPages = ((TransInitiateVirtualHistoryResponseBean) res.getData()).getPages();
                if (fragment.getActivity() != null) {
                    // When the fragment is detached this post is skipped. totalPages is still
                    // updated, but the page's rows are dropped.
                    fragment.getActivity().runOnUiThread(new HistoryListUpdater(this, data));
                }
            }
        } else {
            // A non-200 code never touches the list or totalPages.
            fragment.handleServerMessage(res.getMsg());
        }
        // Called on every success path, including error codes and null data, so neither indicator
        // is left running.
        fragment.finishRefresh();
    }
}
