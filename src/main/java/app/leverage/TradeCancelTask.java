/*
 * Creates the shared TradeSessionHolder on first use, then reports the callback's trade id to the
 * holder's host as loading. If no host is set, the run does nothing further.
 */
package app.leverage;

public class TradeCancelTask implements Runnable {
    public final LeverageFragment.CloseTradeCallback callback;

    public TradeCancelTask(LeverageFragment.CloseTradeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (TradeSessionHolder.instance == null)
            TradeSessionHolder.instance = new TradeSessionHolder();
        TradeSessionHolder holder = TradeSessionHolder.instance;
        String tradeId = callback.trade.getTradeId();
        TradeSessionHost listener = holder.host;
        if (listener != null) {
            // marks the matching row of the order list as loading
            listener.onTradeLoading(tradeId);
        }
    }
}
