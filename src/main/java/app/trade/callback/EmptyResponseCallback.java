package app.trade.callback;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

/**
 * Ignores every response and failure; the fragment argument is not kept.
 */
public class EmptyResponseCallback extends c.e.a.g_2 {

    public EmptyResponseCallback(TradeFragment fragment) {
    }

    @Override
    public void a(Request request, Exception e) {

    }

    @Override
    public void b(Object o) {
        ResponseBean result = (ResponseBean) o;
    }
}
