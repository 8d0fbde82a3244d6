/*
 * Handles the order-submission reply for TradeFragment and keeps the trade direction for the
 * follow-up task. Both outcomes run on the UI thread. A response goes to TradeOrderTask. An error
 * shows the network error and then re-enables trading.
 */
package app.trade.callback;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransInitiateResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

/** Callback for order submission. */
public class TradeOrderCallback extends JsonCallback {

    public final TradeFragment fragment;
    public final int direction;

    public TradeOrderCallback(TradeFragment fragment, int direction) {
        this.fragment = fragment;
        this.direction = direction;
    }

    @Override
    public void onError(Request request, Exception e) {
        Runnable update = new Runnable() {
            @Override
            public void run() {
                fragment.showNetworkError();
                fragment.setTradeEnabled(true);
            }
        };

        // When the fragment has no activity, the update is dropped, and nothing here re-enables
        // trading.
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(update);
        }
    }

    @Override
    public void onResponse(Object result) {
        ResponseBean<TransInitiateResponseBean> response =
                (ResponseBean<TransInitiateResponseBean>) result;
        TradeOrderTask task = new TradeOrderTask(this, response);
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(task);
        }
    }
}
