package app.leverage;

/**
 * Empty interface with no members declared.
 */
public interface TradeSessionHost {
}
