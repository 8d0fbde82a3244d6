/*
 * Wraps a MainActivity so the handlers can reach it. It also restores saved markers and pending
 * trades from ConfigStore into the shared AppState collections.
 */
package app.main.handlers;

import app.base.AppState;
import app.config.ConfigStore;
import c.c.a.session.MarkerMapToken;
import c.c.a.session.TradeListToken;
import c.c.a.session.UserSession;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.net.http.bean.TransInitiateResponseBean;

import java.util.List;
import java.util.Map;

public class MainActivityHolder {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads back what MainActivity.onStop wrote: the chart markers per symbol ("lineDataList") and
     * the trades waiting for their result ("orderList"). Entries already in memory are kept.
     */
    public void restorePendingData() {
        ConfigStore config = ConfigStore.getInstance(activity);
        String lineData = config.getString("lineDataList", "");
        // An empty string means nothing was saved, so parsing is skipped.
        if (!lineData.isEmpty()) {
            // MarkerMapToken supplies the generic Map type that Gson needs; a malformed saved
            // string makes fromJson throw.
            Map<String, List<chart.data.marker.TimeDataPoint>> markers = UserSession.gson.fromJson(lineData, new MarkerMapToken().getType());
            for (Map.Entry<String, List<chart.data.marker.TimeDataPoint>> entry : markers.entrySet()) {
                // Saved markers only fill symbols that have no entry in AppState.orderMarkers yet.
                AppState.orderMarkers.putIfAbsent(entry.getKey(), entry.getValue());
            }
        }
        String orders = config.getString("orderList", "");
        // Saved trades are added only when AppState.trades is empty, so a list already in memory
        // is never merged with the saved copy or duplicated by it.
        if (!orders.isEmpty() && AppState.trades.isEmpty()) {
            List<TransInitiateResponseBean.trade> trades = UserSession.gson.fromJson(orders, new TradeListToken().getType());
            AppState.trades.addAll(trades);
        }
    }
}
