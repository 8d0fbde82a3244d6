package app.leverage;

/**
 * Marker interface with no methods; LeverageTradeHelper casts a non-null host to LeverageFragment.
 */
public interface TradeCallbackHost {
}
