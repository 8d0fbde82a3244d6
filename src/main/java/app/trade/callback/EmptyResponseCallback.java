/*
 * Callback for requests whose outcome is ignored. Errors do nothing, and a response is only cast
 * to ResponseBean, which throws ClassCastException for any other type.
 */
package app.trade.callback;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class EmptyResponseCallback extends JsonCallback {

    public EmptyResponseCallback(TradeFragment fragment) {
    }

    @Override
    public void onError(Request request, Exception e) {

    }

    @Override
    public void onResponse(Object o) {
        ResponseBean result = (ResponseBean) o;
    }
}
