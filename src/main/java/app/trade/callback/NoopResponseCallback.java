/*
 * Accepts a network response and discards it. The fragment passed in is not stored, errors are
 * ignored, and the result is only cast, which throws if it is not a ResponseBean.
 */
package app.trade.callback;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

/** Callback that ignores the response. */
public class NoopResponseCallback extends JsonCallback {
    public NoopResponseCallback(TradeFullscreenFragment p) {}
    @Override public void onError(Request request, Exception e) {}
    @Override public void onResponse(Object result) {
        ResponseBean<Object> r = (ResponseBean<Object>) result;
    }
}
