/*
 * Callback for a trade-initiation request made for one trade. Every response, whatever its code,
 * goes with this callback to TradeInitiateTask on the UI thread, which uses the stored trade for a
 * retry. Request errors are dropped.
 */
package app.main.handlers;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransInitiateResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class TradeInitiateCallback extends JsonCallback {

    public final MainActivity activity;
    /**
     * Kept so that TradeInitiateTask can fetch this trade's result again after a non-200 reply.
     */
    public final TransInitiateResponseBean.trade trade;

    @Override
    public void onResponse(Object response) {
        ResponseBean responseBean = (ResponseBean) response;
        activity.runOnUiThread(new TradeInitiateTask(this, responseBean));
    }

    @Override
    public void onError(Request request, Exception e) {

    }

    public TradeInitiateCallback(MainActivity activity, TransInitiateResponseBean.trade trade) {
        this.activity = activity;
        this.trade = trade;
    }
}
