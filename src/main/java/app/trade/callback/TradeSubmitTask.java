/*
 * Applies a trade-submission reply for TransactionCallback on the UI thread, re-enabling trading
 * first. A code-200 reply logs event 310, shows the server message and adds a chart point with the
 * computed expectedProfit. It also bumps MainActivity's trade count, schedules the trade result
 * and stores the trade in AppState.trades. Other codes go to handleServerMessage.
 */
package app.trade.callback;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransInitiateResponseBean;

import java.math.BigDecimal;

import c.a.a.a.Analytics;
import app.base.AppState;
import org.greenrobot.eventbus.EventBus;

public class TradeSubmitTask implements Runnable {

    public final TransactionCallback owner;
    public final ResponseBean<TransInitiateResponseBean> response;

    public TradeSubmitTask(TransactionCallback owner,
                           ResponseBean<TransInitiateResponseBean> response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        // setTradeEnabled(true) runs for both success and error responses.
        owner.fragment.setTradeEnabled(true);

        if (response.getCode() == 200) {

            Analytics.postEvent(310, EventBus.getDefault());
            owner.fragment.showToast(response.getMsg());
            TransInitiateResponseBean.trade trade = response.getData().getTrade();

            // Example: bidFee 250 gives bid 2.5 and odds 9000 give riskRate 0.9, so expectedProfit
            // is 2.5 × (0.9 + 1) = 4.75.
            double bid = trade.getBidFee() / 100.0;
            BigDecimal bidBD = new BigDecimal(String.valueOf(bid));
            double riskRate = trade.getOdds() / 10000.0;

            // Both factors are built from decimal strings, so the BigDecimal product uses the
            // printed values rather than binary approximations.
            BigDecimal riskBd = new BigDecimal(Double.toString(riskRate));
            BigDecimal betBD = new BigDecimal(Double.toString(1.0));
            BigDecimal calculateResult = bidBD.multiply(riskBd.add(betBD));
            double expectedProfit = calculateResult.doubleValue();

            owner.fragment.chartHelper.appendPoint(
                    owner.direction,
                    Float.parseFloat(response.getData().getTrade().getOpenRate()),
                    String.valueOf(bid),
                    "" + expectedProfit,
                    owner.fragment.selectedAsset.getSymbolType(),
                    response.getData().getTrade().getOpenEpoch()
            );

            //update userBalance
            if (owner.fragment.presenter != null) {
                // The presenter must be a MainActivity for this cast; with no presenter, this
                // block is skipped while the trade is still added below.
                MainActivity activity = (MainActivity) owner.fragment.presenter;
                activity.tradeCount++;
                activity.scheduleTradeResult(trade, 62000L);
            }
            //Add trade record to trade holder
            AppState.trades.add(response.getData().getTrade());

        } else {
            owner.fragment.handleServerMessage(response.getMsg());
        }
    }
}
