package app.trade.callback;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransInitiateResponseBean;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

import c.a.a.a.Analytics;
import app.base.AppState;

/**
 * Same flow as TradeInitiateResult, for the fullscreen fragment. The bid type is the callback's
 * requestCode.
 */
public class TradeOrderResult implements Runnable {
    public final ResponseBean response;
    public final TradeOrderCallback2 callback;

    public TradeOrderResult(TradeOrderCallback2 callback, ResponseBean response) {
        this.callback=callback;
        this.response=response;
    }

    @Override
    public void run() {
        callback.fragment.setLoading(true);
        if (200 == response.getCode()) {
            Analytics.postEvent(310,EventBus.getDefault());
            callback.fragment.showToast(response.getMsg());
            TransInitiateResponseBean.trade trade = ((TransInitiateResponseBean) response.getData()).getTrade();
            // bidFee is in hundredths, so 1500 becomes "15.0".
            String amount_str = String.valueOf(((double) trade.getBidFee()) / 100.0);
            BigDecimal amount = new BigDecimal(amount_str);
            double profit = trade.getOdds() / 10000.0;

            // new BigDecimal(double) takes the exact binary value of the double. For example, 0.85
            // enters as slightly below 0.85, so doubleValue of the product may differ in the last
            // digit from the Double.toString route.
            BigDecimal profitRatio = new BigDecimal(profit).add(new BigDecimal(1.0));

            double totalExp = amount.multiply(profitRatio).doubleValue();
            callback.fragment.chartUpdater.appendPoint(callback.requestCode, Float.parseFloat(trade.getOpenRate()), amount_str, totalExp + "", callback.fragment.selectedAsset.getSymbolType(), trade.getOpenEpoch());
            if (callback.fragment.orderHandler != null) {
                int mark = AppState.stakeFunds;
                MainActivity activity = (MainActivity) callback.fragment.orderHandler;
                activity.tradeCount++;
                // The result is scheduled 62000 ms after placing, and only when orderHandler is a
                // MainActivity.
                activity.scheduleTradeResult(trade, 62000L);
            }
            AppState.trades.add(((TransInitiateResponseBean) response.getData()).getTrade());
        } else {
            callback.fragment.handleServerMessage(response.getMsg());
        }
    }
}
