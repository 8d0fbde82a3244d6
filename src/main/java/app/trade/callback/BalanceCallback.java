/*
 * Handles the balance-query reply for TradeFragment. A 200 reply with data copies the minimum and
 * maximum bid, the bid unit and the whole balance object into the fragment. It then posts a
 * BalanceResult with code 314 on the default EventBus and hands a BalanceUpdater to the activity's
 * UI thread. Any other code goes to handleServerMessage.
 */
package app.trade.callback;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonBalanceQueryReponseBean;
import com.squareup.okhttp.Request;

import org.greenrobot.eventbus.EventBus;

import c.e.a.JsonCallback;
import c.c.trade.balance.BalanceResult;

public class BalanceCallback extends JsonCallback {
    public final TradeFragment fragment;

    public BalanceCallback(TradeFragment mTradeFragment) {
        this.fragment=mTradeFragment;
    }

    @Override
    public void onError(Request request, Exception e) {}

    @Override
    public void onResponse(Object o) {
        ResponseBean response= (ResponseBean)o;
        // A 200 reply with null data changes nothing and shows no message.
        if (response.getCode() == 200) {
            if (response.getData() != null) {
                TransCommonBalanceQueryReponseBean balance = (TransCommonBalanceQueryReponseBean) response.getData();
                fragment.minStake = ((TransCommonBalanceQueryReponseBean) response.getData()).getMinBid();
                fragment.maxStake = ((TransCommonBalanceQueryReponseBean) response.getData()).getMaxBid();
                fragment.balance = balance;
                fragment.stepAmount = ((TransCommonBalanceQueryReponseBean) response.getData()).getBidUnit();
                EventBus.getDefault().post(new BalanceResult(314,(TransCommonBalanceQueryReponseBean) response.getData()));
                BalanceUpdater updater = new BalanceUpdater(BalanceCallback.this,balance, response);
                // The fields above are set first because BalanceUpdater reads minStake. A fragment
                // with no activity gets no UI update.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(updater);
                }
            }
        } else {
            fragment.handleServerMessage(response.getMsg());
        }
    }
}
