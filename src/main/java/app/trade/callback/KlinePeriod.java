package app.trade.callback;

/**
 * Trading K line duration enum.
 * Indicates the available K line data for this platform.
 */
public enum KlinePeriod {
    /**
     * THREE to SIXTY are handled by requestHistory; M1 to W1 by requestCandles.
     */
    THREE,
    FIFTEEN,
    THIRTY,
    SIXTY,

    M1,
    M5,
    M15,
    M30,
    H1,
    H4,
    D1,
    W1,
}
