/*
 * Network callback for a trade request placed from the fullscreen fragment. It keeps the direction
 * and platform type given at construction, and turns each outcome into a Runnable that runs on the
 * host's UI thread.
 */
package app.trade.callback;

import androidx.fragment.app.Fragment;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

/**
 * Both outcomes are posted to the UI thread and are dropped when host.getActivity() is null at that moment.
 */
public class ReloadRequestCallback extends JsonCallback {
    public final TradeFullscreenFragment fragment;
    public final int direction;
    public final int platformType;

    public ReloadRequestCallback(TradeFullscreenFragment tradeFullscreenFragment, int direction, int platformType) {
        this.fragment = tradeFullscreenFragment;
        this.direction = direction;
        this.platformType = platformType;
    }

    @Override
    public void onError(Request request, Exception exc) {
        Fragment host = this.fragment;
        Runnable reload = new Runnable() {
            @Override
            public void run() {
                // A failure re-enables trading before the network error is shown, so trading is
                // not left disabled after a failed request.
                ReloadRequestCallback.this.fragment.setTradeEnabled(true);
                ReloadRequestCallback.this.fragment.showNetworkError();
            }
        };
        if (host.getActivity() != null) {
            host.getActivity().runOnUiThread(reload);
        }
    }

    @Override
    public void onResponse(Object obj) {
        Fragment host = this.fragment;
        // TradeInitiateResult gets this callback, which gives it the fragment, direction and
        // platform type, plus the response cast to ResponseBean; any other response type throws
        // ClassCastException here.
        TradeInitiateResult result = new TradeInitiateResult(this, (ResponseBean) obj);
        if (host.getActivity() != null) {
            host.getActivity().runOnUiThread(result);
        }
    }
}
