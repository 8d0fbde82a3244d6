/*
 * Handles the real balance query for TradeFullscreenFragment. A 200 reply with data stores the
 * limits and balance on the fragment, sends them out through the default EventBus, and queues a
 * UI-thread task. Other codes become a server message, and transport errors are ignored.
 */
package app.trade.callback;

import org.greenrobot.eventbus.EventBus;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonBalanceQueryReponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

import c.c.trade.balance.BalanceResult;

/**
 * On code 200 with data, copies the bid limits and balance into the fragment, posts a
 * BalanceResult with 314, then queues FullscreenBalanceTask.
 */
public class FullscreenBalanceCallback extends JsonCallback {
    public final TradeFullscreenFragment fragment;

    public FullscreenBalanceCallback(TradeFullscreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        final ResponseBean result = (ResponseBean) o;
        if (result.getCode() == 200) {
            // Code 200 with null data changes no field and posts no event.
            if (result.getData() == null) {
                return;
            }
            fragment.minBid = ((TransCommonBalanceQueryReponseBean) result.getData()).getMinBid();
            fragment.maxBid = ((TransCommonBalanceQueryReponseBean) result.getData()).getMaxBid();
            fragment.bidUnit = ((TransCommonBalanceQueryReponseBean) result.getData()).getBidUnit();
            // The same data object is stored here, posted in the event and later read by the task.
            fragment.balance = (TransCommonBalanceQueryReponseBean) result.getData();
            // Posted from the callback's thread before the UI task is queued, so subscribers can
            // get the event before the views change.
            EventBus.getDefault().post(new BalanceResult(314, (TransCommonBalanceQueryReponseBean) result.getData()));
            // This local shadows the field but holds the same fragment.
            TradeFullscreenFragment fragment = this.fragment;
            FullscreenBalanceTask task = new FullscreenBalanceTask(this, result);
            // The task is dropped when getActivity() returns null.
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(task);
            }
        } else {
            // Any code other than 200 passes the server message to handleServerMessage.
            fragment.handleServerMessage(result.getMsg());
        }
    }

    @Override
    public void onError(Request request, Exception e) {}
}
