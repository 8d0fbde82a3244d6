package app.history;

import c.e.a.JsonCallback;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransInitiateVirtualHistoryResponseBean;
import com.squareup.okhttp.Request;

/**
 * Handles the history response for a logged-in user. The list is applied on the UI thread through
 * FinishedHistoryListUpdater.
 */
public class HistoryListCallback extends JsonCallback {
    public final FinishedHistoryFragment fragment;

    public HistoryListCallback(FinishedHistoryFragment host) {
        fragment = host;
    }

    @Override
    public void onError(Request request, Exception e) {
        // Both outcomes end with finishRefresh, so a failed request still stops the refresh and
        // load-more state.
        fragment.showNetworkError();
        fragment.finishRefresh();
    }

    @Override
    public void onResponse(Object o) {
        ResponseBean object = (ResponseBean) o;
        // Only code 200 with a non-null trade list changes the list. Any other code passes its
        // message to handleServerMessage.
        if (object.getCode() == 200) {
            if (object.getData() != null && ((TransInitiateVirtualHistoryResponseBean) object.getData()).getTradeList() != null) {
                TransInitiateVirtualHistoryResponseBean data = (TransInitiateVirtualHistoryResponseBean) object.getData();
                fragment.pages = ((TransInitiateVirtualHistoryResponseBean) object.getData()).getPages();
                // When getActivity() returns null, pages is still updated but the rows are not posted.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(new FinishedHistoryListUpdater(HistoryListCallback.this, data));
                }
            }
        } else fragment.handleServerMessage(object.getMsg());
        fragment.finishRefresh();
    }
}
