/*
 * Finishes a TradeFragment trade request on the UI thread. On code 200 it posts analytics event
 * 310, shows the server message and computes the stake and expected return. It then adds a chart
 * point, has MainActivity schedule the result and appends the trade to AppState.trades. Other
 * codes go to handleServerMessage.
 */
package app.trade.callback;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransInitiateResponseBean;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

import c.a.a.a.Analytics;
import app.base.AppState;

/**
 * Handles the trade-initiation reply on the UI thread. The direction comes from the
 * ReloadRequestCallback.
 */
public class TradeInitiateResult implements Runnable {
    public final ReloadRequestCallback holder;
    public final ResponseBean response;

    public TradeInitiateResult(ReloadRequestCallback holder, ResponseBean response) {
        this.holder=holder;
        this.response=response;
    }

    @Override
    public void run() {
        // Trading is enabled again before the code is checked, so both outcomes unlock it.
        holder.fragment.setTradeEnabled(true);
        if (response.getCode() == 200) {
            Analytics.postEvent(310,EventBus.getDefault());
            holder.fragment.showToast(response.getMsg());
            TransInitiateResponseBean.trade trade = ((TransInitiateResponseBean) response.getData()).getTrade();

            // bidFee is divided by 100, so a bidFee of 1050 gives amount_str "10.5".
            String amount_str = String.valueOf(((double) trade.getBidFee()) / 100.0);
            BigDecimal amount = new BigDecimal(amount_str);

            // The odds are divided by 10000 and 1 is added, so odds of 8500 give a ratio of 1.85.
            double profit = trade.getOdds() / 10000.0;
            BigDecimal profitRatio = new BigDecimal(Double.toString(profit)).add(new BigDecimal(Double.toString(1)));

            // Continuing the example, 10.5 × 1.85 gives 19.425, which is sent to the chart as
            // text.
            double totalExp = amount.multiply(profitRatio).doubleValue();

            holder.fragment.chartUpdater.appendPoint(holder.direction, Float.parseFloat(((TransInitiateResponseBean) response.getData()).getTrade().getOpenRate()), amount_str, totalExp + "", holder.fragment.selectedAsset.getSymbolType(), ((TransInitiateResponseBean) response.getData()).getTrade().getOpenEpoch());
            if (holder.fragment.orderHandler != null) {
                MainActivity activity = (MainActivity) holder.fragment.orderHandler;
                activity.tradeCount++;
                activity.scheduleTradeResult(trade, 62000L);
            }
            AppState.trades.add(((TransInitiateResponseBean) response.getData()).getTrade());
        } else {
            holder.fragment.handleServerMessage(response.getMsg());
        }
    }
}
