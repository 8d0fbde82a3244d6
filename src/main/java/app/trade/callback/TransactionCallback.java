/*
 * Handles the trade-submission reply for TradeFragment, carrying the direction and platform type
 * given to its constructor. Replies go to TradeSubmitTask on the UI thread. On a network error,
 * trading is re-enabled and the network error is shown there instead.
 */
package app.trade.callback;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransInitiateResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class TransactionCallback extends JsonCallback {

    public final TradeFragment fragment;
    /**
     * direction becomes the first argument of the chart point in TradeSubmitTask.
     */
    public final int direction;
    public final int platformType;

    public TransactionCallback(TradeFragment fragment, int direction, int platformType) {
        this.fragment = fragment;
        this.direction = direction;
        this.platformType = platformType;
    }

    @Override
    public void onError(Request request, Exception e) {
        Runnable update = new Runnable() {
            @Override
            public void run() {
                fragment.setTradeEnabled(true);
                fragment.showNetworkError();
            }
        };

        // Both paths need an attached fragment; if getActivity() is null, the error or reply is
        // dropped and trading is not re-enabled by this callback.
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(update);
        }
    }

    @Override
    public void onResponse(Object result) {
        ResponseBean<TransInitiateResponseBean> response = (ResponseBean<TransInitiateResponseBean>) result;
        TradeSubmitTask task = new TradeSubmitTask(this, response);

        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(task);
        }
    }
}
