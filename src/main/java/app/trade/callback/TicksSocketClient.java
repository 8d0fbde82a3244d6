package app.trade.callback;

import android.util.Log;

import com.lorronia.higoTrade.Activity.trade.bean.Ticks;
import com.lorronia.higoTrade.Activity.trade.bean.TicksHistory;
import com.lorronia.higoTrade.net.http.bean.TransCommonPropertyReponseBean;
import com.lorronia.higoTrade.net.http.bean.leverage.LeverageAssetBean;

import java.net.URI;

import c.e.a.HttpRequest;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

/**
 * Client processor for socket client socket.
 */
public class TicksSocketClient {

    /**
     * The web socket client managed by this object.
     */
    public WebSocketClient socket;

    /**
     * Duration for queried K line chart data.
     */
    public KlinePeriod period = KlinePeriod.THREE;

    /**
     * Creates the socket client for the given server address and starts connecting.
     *
     * @param callback The ticks socket client callback to handle responses.
     * @param address The URI of the socket server.
     */
    public TicksSocketClient(TicksSocketCallback callback, String address) {
        // Each override forwards to the TicksSocketCallback method of the same name.
        socket = new WebSocketClient(URI.create(HttpRequest.route(address))) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                callback.onOpen(handshake);
            }

            @Override
            public void onMessage(String message) {
                callback.onMessage(message);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                callback.onClose(code, reason, remote);
            }

            @Override
            public void onError(Exception e) {
                callback.onError(e);
            }
        };
        // Start the connection's read thread
        socket.connect();
    }

    /**
     * Fetch data with the given {@link TransCommonPropertyReponseBean.assetList asset}.
     *
     * @param asset The {@link TransCommonPropertyReponseBean.assetList} with the specific asset information.
     */
    public void subscribe(TransCommonPropertyReponseBean.assetList asset) {
        // The forget_all message for ticks is sent first, ahead of the history and tick requests
        // for the new asset. sendTicks has no open check, unlike requestHistory.
        JsonObject request = new JsonObject();
        request.addProperty("forget_all", "ticks");
        socket.send(request.toString());
        requestHistory(asset, period);
        sendTicks(asset.getSymbol());
    }

    /**
     * Fetch ticks data with the given {@code symbol}.
     *
     * @param symbol The symbol to be fetched.
     */
    public void sendTicks(String symbol) {
        Ticks ticks = new Ticks(symbol);
        socket.send(new Gson().toJson(ticks));
    }

    /**
     * Fetch the ticks history with the given {@link TransCommonPropertyReponseBean.assetList} and {@link KlinePeriod}.
     *
     * @param asset  The {@link TransCommonPropertyReponseBean.assetList} of the target asset.
     * @param period The {@link KlinePeriod} of the desired duration of history.
     */
    public void requestHistory(TransCommonPropertyReponseBean.assetList asset, KlinePeriod period) {
        // When socket is null or isOpen() is false, nothing is sent and period is left unchanged.
        if (socket == null || !socket.isOpen()) {
            return;
        }
        this.period = period;
        // THREE gives 90, FIFTEEN 450, THIRTY 900 and SIXTY 1800, which is 30 per unit of the
        // name. Any other period keeps 90.
        int count = 90;
        switch (period) {
            case THREE:
                count = 90;
                break;
            case FIFTEEN:
                count = 450;
                break;
            case THIRTY:
                count = 900;
                break;
            case SIXTY:
                count = 1800;
                break;
        }
        // Symbols other than stockindex get double the count, so FIFTEEN gives 900. A null
        // getSymbolType throws here.
        if (!asset.getSymbolType().equals("stockindex")) {
            count = count * 2;
        }
        TicksHistory history = new TicksHistory(asset.getSymbol(), count, "latest", "ticks");
        // Every history request is logged at error level.
        Log.e("WebSocket", "getHistory: " + history);
        socket.send(new Gson().toJson(history));
    }

    /**
     * Fetch the candle data with the {@link LeverageAssetBean} and target {@link KlinePeriod}.
     *
     * @param asset  The {@link LeverageAssetBean} of the query asset.
     * @param period The {@link KlinePeriod} indicating the duration.
     */
    public void requestCandles(LeverageAssetBean asset, KlinePeriod period) {
        if (socket == null || !socket.isOpen()) {
            return;
        }
        this.period = period;
        // Periods without a case, such as W1, keep 60. H4 gives 14400 and D1 gives 86400.
        int granularity = 60;
        switch (period) {
            case M1:
                granularity = 60;
                break;
            case M5:
                granularity = 60 * 5;
                break;
            case M15:
                granularity = 60 * 15;
                break;
            case M30:
                granularity = 60 * 30;
                break;
            case H1:
                granularity = 60 * 60;
                break;
            case H4:
                granularity = 60 * 60 * 4;
                break;
            case D1:
                granularity = 60 * 60 * 24;
                break;
        }
        // Candle requests always ask for 90 entries, whatever the period.
        TicksHistory history = new TicksHistory(asset.getSymbol(), 90, "latest", "candles", granularity);
        socket.send(new Gson().toJson(history));
    }

}
