package app.leverage;

/**
 * Marks a row of the shown order list as loading while its trade is being closed.
 */
public interface TradeSessionHost {
    void onTradeLoading(String tradeId);
}
