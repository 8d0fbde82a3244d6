/*
 * Handles one guest-history page reply for ActivateHistoryFragment. On code 200 with a trade list,
 * it stores the page count and hands the rows to a GuestHistoryListUpdater on the UI thread. Other
 * codes go to handleServerMessage, and network errors show an error. Every path ends with
 * finishRefresh so the refresh and load-more animations stop.
 */
package app.history;

import c.e.a.JsonCallback;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransInitiateVirtualHistoryResponseBean;
import com.squareup.okhttp.Request;

/**
 * Network callback for the trade history of a guest identified by its virtual id.
 */
public class ActivateHistoryCallback extends JsonCallback {
    public final ActivateHistoryFragment fragment;


    public ActivateHistoryCallback(ActivateHistoryFragment fragment) {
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
        final ResponseBean res = (ResponseBean) response;
        if (200 == res.getCode()) {
            if (res.getData() != null && ((TransInitiateVirtualHistoryResponseBean) res.getData()).getTradeList() != null) {
                TransInitiateVirtualHistoryResponseBean data = (TransInitiateVirtualHistoryResponseBean) res.getData();
                // LoadMoreListener compares page with this value to decide whether another page
                // exists. For example, page 2 of 5 loads page 3.
                fragment.totalPages = ((TransInitiateVirtualHistoryResponseBean) res.getData()).getPages();
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new GuestHistoryListUpdater(this, data));
                }
            }
        } else {
            fragment.handleServerMessage(res.getMsg());
        }
        fragment.finishRefresh();

    }
}
