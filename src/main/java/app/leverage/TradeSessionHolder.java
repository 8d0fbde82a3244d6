package app.leverage;

/**
 * Holds one TradeSessionHost in host, plus a static instance field of its own type.
 */
public class TradeSessionHolder {
    public TradeSessionHost host;
    public static TradeSessionHolder instance;
}
