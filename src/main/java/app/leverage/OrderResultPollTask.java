/*
 * Runs on a Timer for a close-trade callback: while the owner's polling flag is set, each run
 * shows loading and posts a trade-result query for the owner's trade, handled by a
 * LeverageOrderCallback. Once the flag is cleared, a run reloads the trade records instead. Either
 * way, every run ends by calling notifyBalanceChanged on the owner's fragment.
 */
package app.leverage;

import com.lorronia.higoTrade.net.http.bean.leverage.RequestQueryOrder;

import java.util.TimerTask;

import c.a.a.a.Analytics;
import c.e.a.HttpRequest;

import com.google.gson.Gson;

public class OrderResultPollTask extends TimerTask {
    public final LeverageFragment.CloseTradeCallback owner;

    public OrderResultPollTask(LeverageFragment.CloseTradeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // polling is read afresh on each run, so clearing it switches the next run to a reload.
        if (owner.polling) {
            LeverageFragment fragment = owner.fragment;
            String tradeId = owner.trade.getTradeId();
            fragment.showLoading();
            RequestQueryOrder request = new RequestQueryOrder(tradeId);
            LeverageOrderCallback callback = new LeverageOrderCallback(fragment);
            HttpRequest.RequestBuilder builder = Analytics.newRequest();
            builder.url = "https://api.broker.example/contract/leverage/trade/result";
            builder.body = new Gson().toJson(request);
            builder.execute(callback);
        } else {
            owner.fragment.loadTradeRecords(false);
        }

        LeverageFragment.notifyBalanceChanged(owner.fragment);
    }
}
