package app.leverage;

import com.lorronia.higoTrade.net.http.bean.leverage.RequestQueryOrder;

import java.util.TimerTask;

import app.util.Analytics;

public class OrderResultPollTask extends TimerTask {
    public final LeverageFragment.OrderResultPoller owner;

    public OrderResultPollTask(LeverageFragment.OrderResultPoller owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // While polling is on, each tick queries the result of owner.trade; once it is off, the
        // tick reloads the trade list instead. The balance notice follows on every tick either
        // way.
        if (owner.polling) {
            LeverageFragment fragment = owner.fragment;
            String tradeId = owner.trade.getTradeId();
            fragment.showLoading();
            RequestQueryOrder request = new RequestQueryOrder(tradeId);
            LeverageOrderCallback callback = new LeverageOrderCallback(fragment);
            c.e.a.f_2.a_2 builder = Analytics.newRequest();
            builder.a = "https://api.broker.example/contract/leverage/trade/result";
            builder.d = new c.g.c.e_2().g(request);
            builder.d(callback);
        } else {
            owner.fragment.loadTradeList(false);
        }

        LeverageFragment.notifyBalanceChanged(owner.fragment);
    }
}
