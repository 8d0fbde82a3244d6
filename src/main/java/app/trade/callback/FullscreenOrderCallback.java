/*
 * Relays the reply to an order placed from the full-screen trade page. Errors show a network error
 * and re-enable trading on the UI thread. Replies are wrapped in a TradeOrderResult together with
 * this callback, which carries direction.
 */
package app.trade.callback;

import androidx.fragment.app.Fragment;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

/**
 * Order callback for TradeFullscreenFragment. direction is passed to appendPoint.
 */
public class FullscreenOrderCallback extends JsonCallback {
    public final TradeFullscreenFragment fragment;
    /**
     * Fixed at construction, so each order request gets its own callback with its own direction.
     */
    public final int direction;

    public FullscreenOrderCallback(TradeFullscreenFragment fragment, int direction) {
        this.fragment=fragment;
        this.direction =direction;
    }

    @Override
    public void onError(Request request, Exception e) {
        Fragment fragment1=this.fragment;
        Runnable alertDialogRun = new Runnable() {
            @Override
            public void run() {
                fragment.showNetworkError();
                // Trading is turned back on, so the user can place the order again after the
                // failure.
                fragment.setTradeEnabled(true);
            }
        };
        // Runs only while attached. Otherwise the error is dropped.
        if (fragment1.getActivity() != null) {
            fragment.getActivity().runOnUiThread(alertDialogRun);
        }
    }

    @Override
    public void onResponse(Object o) {
        ResponseBean response = (ResponseBean) o;
        Fragment fragment1=this.fragment;
        // Every reply, non-200 included, goes to TradeOrderResult, which checks the code.
        TradeOrderResult alertDialogRun = new TradeOrderResult(this, response);
        if (fragment1.getActivity() != null) {
            // If the fragment is detached, the order result is dropped and nothing on screen
            // changes.
            fragment.getActivity().runOnUiThread(alertDialogRun);
        }
    }


}
