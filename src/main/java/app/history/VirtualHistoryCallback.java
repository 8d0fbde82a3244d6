/*
 * Handles one guest-history page reply for FinishedHistoryFragment. On code 200 with a trade list,
 * it stores the page count and posts the rows to a VirtualHistoryUpdater on the UI thread. Other
 * codes go to handleServerMessage, and network errors show an error. finishRefresh runs on every
 * path, including a 200 reply without data.
 */
package app.history;

import c.e.a.JsonCallback;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransInitiateVirtualHistoryResponseBean;
import com.squareup.okhttp.Request;

public class VirtualHistoryCallback extends JsonCallback {
    public final FinishedHistoryFragment fragment;

    public VirtualHistoryCallback(FinishedHistoryFragment host) {
        super();
        fragment = host;
    }

    @Override
    public void onError(Request request, Exception e) {
        fragment.showNetworkError();
        fragment.finishRefresh();
    }

    @Override
    public void onResponse(Object o) {
        ResponseBean object = (ResponseBean) o;
        if (200 == object.getCode()) {
            if (object.getData() != null && ((TransInitiateVirtualHistoryResponseBean) object.getData()).getTradeList() != null) {
                TransInitiateVirtualHistoryResponseBean data = (TransInitiateVirtualHistoryResponseBean) object.getData();
                // HistoryLoadMoreListener compares pageIndex with this value to decide whether
                // another page can be loaded.
                fragment.pages = ((TransInitiateVirtualHistoryResponseBean) object.getData()).getPages();
                // When getActivity() returns null, the page count is kept but the rows are dropped.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new VirtualHistoryUpdater(VirtualHistoryCallback.this, data));
                }
            }
        } else fragment.handleServerMessage(object.getMsg());
        fragment.finishRefresh();
    }
}
