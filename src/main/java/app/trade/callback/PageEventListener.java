/*
 * Holds a TradeFragment as a TrendChartManager.SelectionCallback and stores nothing else.
 */
package app.trade.callback;

public class PageEventListener implements TrendChartManager.SelectionCallback {

    public final TradeFragment fragment;

    public PageEventListener(TradeFragment fragment) {
        this.fragment = fragment;
    }
}
