/*
 * Turns socket events for the leverage screen into chart, rate and position updates. On open it
 * asks for candle history for the selected asset and subscribes to ticks for each listed asset.
 * Each message is parsed with Gson. A history reply for the selected symbol rebuilds the candle
 * window held by the shared CandleChartHelper singleton and attaches markers for open trades. A
 * tick grows or starts a candle, refreshes the change and rate texts and open popups, and checks
 * each open trade of that symbol against its close time and min/max rates, closing it through
 * LeverageTradeHelper.closePosition. Ticks change the chart only after a history reply has set the
 * helper's period, entries and chart data.
 */
package app.leverage;

import android.graphics.Color;
import android.graphics.Paint;

import app.trade.callback.TicksSocketCallback;
import c.a.a.a.Analytics;

import com.google.gson.Gson;
import com.lorronia.higoTrade.Activity.trade.bean.TicksBean;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.leverage.LeverageAssetBean;
import com.lorronia.higoTrade.net.http.bean.leverage.ResponseLeverageOrder;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;

import app.trade.callback.KlinePeriod;
import chart.data.marker.CandleDataPoint;
import chart.data.marker.TimeDataPoint;

import org.java_websocket.handshake.ServerHandshake;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Socket callback for the leverage screen. Messages are parsed on the calling thread, and all view
 * work is posted to the fragment's activity from getActivity(). When getActivity() returns null, the message has no
 * visible effect.
 */
public class LeverageTradeListener implements TicksSocketCallback {
    /**
     * The owning fragment. Every callback reads its socket, selected asset, asset list, time frame
     * and presenter here, so this listener keeps no trading state of its own.
     */
    public final LeverageFragment tradeFragment;

    public LeverageTradeListener(LeverageFragment tradeFragment) {
        this.tradeFragment = tradeFragment;
    }

    @Override
    public void onOpen(ServerHandshake serverHandshake) {

        // With no selected asset nothing is subscribed at all, not even ticks for the asset list.
        // The candle request is sent before the tick subscriptions.
        if (tradeFragment.selectedAsset != null) {
            //先订阅当前K线
            tradeFragment.socket.requestCandles(tradeFragment.selectedAsset, tradeFragment.timeFrame);
            //订阅资产列表
            for (int i = 0; i < tradeFragment.assetList.size(); i++) {
                LeverageAssetBean data = tradeFragment.assetList.get(i);
                tradeFragment.socket.sendTicks(data.getSymbol());
            }
        }
    }

    /**
     * Socket errors are ignored: no view changes and no resubscription happen here.
     */
    @Override
    public void onError(Exception ex) {

    }


    @Override
    public void onMessage(String message) {
        // The loading indicator is hidden for every message, including null, error and unparsable
        // ones, and this happens before parsing.
        HideLoadingTask hideLoadingRunnable = new HideLoadingTask(this.tradeFragment);
        if (this.tradeFragment.getActivity() != null) {
            this.tradeFragment.getActivity().runOnUiThread(hideLoadingRunnable);
        }
        if (message != null) {
            // Parsing runs on the socket's calling thread. Gson throws on malformed JSON, so such
            // a message ends here before any UI work is queued.
            TicksBean dataBean = new Gson().fromJson(message, TicksBean.class);
            // A message that carries an error is dropped after the loading indicator has been
            // hidden.
            if (dataBean.getError() == null) {
                Runnable uiRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Fragment and presenter fields are read when the runnable runs on the UI
                        // thread, not when the message was parsed. A selection change made in
                        // between is therefore seen here.
                        LeverageOrderPopup tradePopup = tradeFragment.presenter;
                        TicksBean data = dataBean;
                        LeverageAssetBean selectedAsset = tradeFragment.selectedAsset;
                        KlinePeriod selectPeriod = tradeFragment.timeFrame;

                        // This return skips everything below, including the popup rate refreshes
                        // at the end.
                        if (data == null || tradePopup.activity == null) {
                            return;
                        }
                        // A history reply is used only when the symbol in its echoed request
                        // matches the current selection. A late reply for an asset that is no
                        // longer selected changes nothing.
                        if ("candles".equals(data.getMsg_type()) &&

                                data.getEcho_req().getTicks_history().equals(selectedAsset.getSymbol())) {
                            // A null candle list returns from run() and skips the popup refreshes.
                            // An empty list instead falls through to the tick and popup code.
                            if (data.getCandles() == null) {
                                return;
                            }
                            if (data.getCandles().size() > 0) {
                                // Candles are assumed to be ordered oldest first, because index
                                // NOW_SIZE - 1 is treated as the newest.
                                int NOW_SIZE = data.getCandles().size();
                                List<CandleEntry> entries = new ArrayList();
                                for (int i = 0; i < NOW_SIZE; i++) {
                                    TicksBean.Candle itemData = (TicksBean.Candle) data.getCandles().get(i);
                                    long now = itemData.getEpoch();
                                    CandleDataPoint point = new CandleDataPoint(now, "", new ArrayList());
                                    // The x value is the list index, not the epoch. The epoch
                                    // travels in the attached CandleDataPoint and is what trade markers
                                    // and lastTime are matched against.
                                    entries.add(new CandleEntry(i, itemData.getHigh(), itemData.getLow(), itemData.getOpen(), itemData.getClose(), point));
                                }
                                // The last candle is the newest. Its close becomes the stick rate
                                // on both asset copies and the latestPrice, so the rate texts below
                                // parse a value that was just written.
                                selectedAsset.setTime(((TicksBean.Candle) data.getCandles().get(NOW_SIZE - 1)).getEpoch());
                                selectedAsset.setStickRate("" + ((TicksBean.Candle) data.getCandles().get(NOW_SIZE - 1)).getClose());
                                if (tradePopup.selectedAsset != null) {
                                    tradePopup.selectedAsset.setTime(((TicksBean.Candle) data.getCandles().get(NOW_SIZE - 1)).getEpoch());
                                    tradePopup.selectedAsset.setStickRate("" + ((TicksBean.Candle) data.getCandles().get(NOW_SIZE - 1)).getClose());

                                }
                                // latestPrice is set from the history reply here and later from
                                // each tick.
                                tradePopup.latestPrice = ((TicksBean.Candle) data.getCandles().get(NOW_SIZE - 1)).getClose();
                                // The helper is a singleton that both the history path and the
                                // tick path write to: entries, lastTime, lastX, baseClose, period,
                                // chart and chartData.
                                CandleChartHelper helper = CandleChartHelper.getInstance();
                                CandleStickChart candleStickChart = tradePopup.rootBinding.chartCandle;
                                // The window is replaced rather than merged, so a new history
                                // reply discards all candles built from earlier ticks.
                                helper.entries.clear();
                                helper.entries.addAll(entries);

                                helper.chart = candleStickChart;
                                // The old chart data is cleared before new data is set at the end
                                // of this branch.
                                candleStickChart.clear();
                                helper.context = candleStickChart.getContext();
                                // Setting period here is what allows later ticks to update the
                                // chart.
                                helper.period = selectPeriod;

                                List<CandleEntry> entries2 = helper.entries;
                                // lastTime becomes the epoch of the newest history candle. Ticks
                                // compare against it to decide when a new candle starts.
                                helper.lastTime = ((CandleDataPoint) entries2.get(entries2.size() - 1).getData()).a;
                                List<CandleEntry> entries3 = helper.entries;
                                // lastX is the last x position: a new candle from a tick is placed
                                // at lastX + 1.
                                helper.lastX = entries3.get(entries3.size() - 1).getX();

                                List<CandleEntry> entries4 = helper.entries;
                                // baseClose is the baseline for the change text shown on each tick.
                                helper.baseClose = entries4.get(entries4.size() - 1).getClose();
                                // Before markers are placed, trades whose close epoch is at or
                                // before the newest candle are removed from TRADES, whatever their
                                // symbol. Because TRADES is also scanned on every tick, these
                                // trades are no longer checked there.
                                Iterator<ResponseLeverageOrder.Trade> next = tradePopup.TRADES.iterator();
                                while (next.hasNext()) {
                                    ResponseLeverageOrder.Trade itemData2 = next.next();
                                    if (helper.lastTime >= itemData2.getCloseEpoch()) {
                                        next.remove();
                                    }
                                }
                                // candle length in seconds for the selected period
                                int NOW_TIMES = 60;
                                // Maps the period's ordinal to a candle length in seconds.
                                // Ordinals 5 to 10 give 300 to 86400, and any other ordinal keeps
                                // 60. For example, ordinal 6 gives 900. The tick path repeats this
                                // table, so the two must change together.
                                switch (helper.period.ordinal()) {
                                    case 5:
                                        NOW_TIMES = 300;
                                        break;
                                    case 6:
                                        NOW_TIMES = 900;
                                        break;
                                    case 7:
                                        NOW_TIMES = 1800;
                                        break;
                                    case 8:
                                        NOW_TIMES = 3600;
                                        break;
                                    case 9:
                                        NOW_TIMES = 14400;
                                        break;
                                    case 10:
                                        NOW_TIMES = 86400;
                                        break;
                                    default:
                                        break;
                                }
                                for (int i2 = 0; i2 < tradePopup.TRADES.size(); i2++) {
                                    ResponseLeverageOrder.Trade itemData3 = tradePopup.TRADES.get(i2);
                                    if (itemData3.getSymbol().equals(selectedAsset.getSymbol())) {
                                        // A trade is matched to a candle by integer bucket. With
                                        // NOW_TIMES 300 and an open epoch of 1000, the bucket is
                                        // 3, so a candle with epoch 900 matches and one with epoch
                                        // 1200 (bucket 4) does not.
                                        long startTimer = itemData3.getOpenEpoch() / ((long) NOW_TIMES);
                                        for (int j = 0; j < helper.entries.size(); j++) {
                                            CandleDataPoint candlePoint = (CandleDataPoint) helper.entries.get(j).getData();
                                            // Every candle in the matching bucket gets its own
                                            // marker, and trades on other symbols get none.
                                            if (candlePoint.a / ((long) NOW_TIMES) == startTimer) {
                                                long now2 = itemData3.getOpenEpoch();
                                                // The marker tag is the bid fee passed through
                                                // Analytics.appendQuotient with a factor of 100.0.
                                                String tag = helper.context.getString(R.string.money_not_space, Analytics.appendQuotient(itemData3.getBidFee().intValue(), 100.0d, new StringBuilder(), ""));
                                                String name = "" + itemData3.getOpenRate();
                                                TimeDataPoint marker = new TimeDataPoint(now2, tag, name, itemData3.getSymbol());
                                                // upOrDown 2 selects the down-arrow icon and 1 the
                                                // up-arrow icon. Any other value leaves no icon set
                                                // here.
                                                if (itemData3.getUpOrDown().intValue() == 2) {
                                                    marker.f = helper.context.getDrawable(R.mipmap.trade_put_down_arrow_icon);
                                                }
                                                if (itemData3.getUpOrDown().intValue() == 1) {
                                                    marker.f = helper.context.getDrawable(R.mipmap.trade_call_up_arrow_icon);
                                                }
                                                marker.d = itemData3.getUpOrDown();
                                                // The marker is appended to the candle's data point
                                                // list, so several trades in one bucket pile up on
                                                // the same candle.
                                                candlePoint.b.add(marker);
                                            }
                                        }
                                    }
                                }
                                // The data set is built over the helper's own entry list, which
                                // the tick path later edits.
                                CandleDataSet dataSet = new CandleDataSet(helper.entries, "");
                                dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
                                dataSet.setShadowColorSameAsCandle(true);
                                XAxis xAxis = helper.chart.getXAxis();
                                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                                // Tap and drag highlighting are turned off, so touching the chart
                                // selects no candle.
                                helper.chart.setHighlightPerTapEnabled(false);
                                helper.chart.setHighlightPerDragEnabled(false);
                                //不显示图例
                                helper.chart.getLegend().setEnabled(false);
                                //不显示描述
                                helper.chart.setDescription(null);
                                helper.chart.setExtraRightOffset(20);
                                int GRAY = Color.parseColor("#22999999");
                                int TEXT_COLOR = Color.parseColor("#AAe6dcdc");
                                xAxis.setTextColor(TEXT_COLOR);
                                xAxis.setGridColor(GRAY);
                                xAxis.setDrawGridLines(true);
                                xAxis.setGridLineWidth(0.5f);
                                xAxis.setAxisLineWidth(0.5f);
                                xAxis.setAxisLineColor(GRAY);
                                YAxis rightAxis = helper.chart.getAxisRight();
                                rightAxis.setTextColor(TEXT_COLOR);
                                rightAxis.setGridColor(GRAY);
                                rightAxis.setDrawGridLines(true);
                                rightAxis.setGridLineWidth(0.5f);
                                rightAxis.setZeroLineWidth(0.5f);
                                rightAxis.setZeroLineColor(GRAY);
                                YAxis leftAxis = helper.chart.getAxisLeft();
                                // Only the right axis is shown, which matches the RIGHT axis
                                // dependency set on the data set.
                                leftAxis.setEnabled(false);
                                // Falling candles are red, rising ones green and unchanged ones
                                // blue, and both rising and falling bodies are filled.
                                dataSet.setDecreasingColor(Color.RED);
                                Paint.Style fillRight = Paint.Style.FILL;
                                dataSet.setDecreasingPaintStyle(fillRight);
                                dataSet.setIncreasingColor(Color.GREEN);
                                dataSet.setIncreasingPaintStyle(fillRight);
                                dataSet.setNeutralColor(Color.BLUE);
                                dataSet.setDrawValues(false);
                                dataSet.setValueTextSize(10.0f);
                                // chartData is kept on the helper so the tick path can fetch data
                                // set 0 from it.
                                helper.chartData = new CandleData(new ICandleDataSet[]{dataSet});
                                // X labels come from the helper's inner TimeAxisFormatter, built
                                // per history reply.
                                helper.chart.getXAxis().setValueFormatter(helper.new TimeAxisFormatter());
                                helper.chart.setData(helper.chartData);
                                // Both rate texts parse the stick rate that was just written from
                                // the last close and apply the asset's spread: one reduced, one
                                // increased.
                                tradePopup.rootBinding.reducedRateView.setText(String.valueOf(tradePopup.helper.reduceByRate(Float.parseFloat(selectedAsset.getStickRate()), selectedAsset.getSpreadsRate())));
                                tradePopup.rootBinding.increasedRateView.setText(String.valueOf(tradePopup.helper.increaseByRate(Float.parseFloat(selectedAsset.getStickRate()), selectedAsset.getSpreadsRate())));
                            }
                        }
                        // A tick with epoch 0 is treated as empty and ignored here, including the
                        // asset and order popup updates.
                        if ("tick".equals(data.getMsg_type()) && data.getTick() != null && 0 != data.getTick().getEpoch()) {
                            // Only a tick for the selected symbol touches the chart, the change
                            // text and the main rate texts. Ticks for other symbols go on to the
                            // popup and position checks below.
                            if (data.getTick().getSymbol().equals(selectedAsset.getSymbol())) {
                                selectedAsset.setTime(data.getTick().getEpoch());
                                selectedAsset.setStickRate("" + data.getTick().getQuote());
                                if (tradePopup.selectedAsset != null) {
                                    tradePopup.selectedAsset.setTime(data.getTick().getEpoch());
                                    tradePopup.selectedAsset.setStickRate("" + data.getTick().getQuote());
                                }
                                CandleChartHelper helper2 = CandleChartHelper.getInstance();
                                TicksBean.Tick itemData4 = data.getTick();
                                // period is set only by a history response. Until one arrives,
                                // ticks update the rate texts but not the chart.
                                if (helper2.period != null) {
                                    // Same ordinal-to-seconds table as the history path: ordinals
                                    // 5 to 10 give 300 to 86400, and the default is 60.
                                    int periodSeconds = 60;
                                    switch (helper2.period.ordinal()) {
                                        case 5:
                                            periodSeconds = 300;
                                            break;
                                        case 6:
                                            periodSeconds = 900;
                                            break;
                                        case 7:
                                            periodSeconds = 1800;
                                            break;
                                        case 8:
                                            periodSeconds = 3600;
                                            break;
                                        case 9:
                                            periodSeconds = 14400;
                                            break;
                                        case 10:
                                            periodSeconds = 86400;
                                            break;
                                        default:
                                            break;
                                    }
                                    CandleDataSet dataSet;
                                    // A new candle starts only when the tick is strictly more than
                                    // one period past lastTime. With lastTime 600 and a period of
                                    // 60, a tick at 660 updates the current candle and a tick at
                                    // 661 starts a new one.
                                    if (itemData4.getEpoch() > helper2.lastTime + ((long) periodSeconds)) {
                                        // lastTime becomes the tick's own epoch, not a period
                                        // boundary. After the tick at 661, the next candle needs a
                                        // tick after 721.
                                        helper2.lastTime = itemData4.getEpoch();
                                        List<CandleEntry> entries5 = helper2.entries;
                                        // The baseline is taken before the new candle is added, so
                                        // the change text is measured against the previous
                                        // candle's close.
                                        helper2.baseClose = entries5.get(entries5.size() - 1).getClose();
                                        //new candle
                                        CandleEntry entryData = new CandleEntry(helper2.lastX + 1.0f, itemData4.getQuote(), itemData4.getQuote(), itemData4.getQuote(), itemData4.getQuote(), new CandleDataPoint(itemData4.getEpoch(), "", new ArrayList()));
                                        // The oldest candle is dropped before the new one is
                                        // added, so the window keeps the length the history reply
                                        // gave it.
                                        helper2.entries.remove(0);
                                        helper2.entries.add(entryData);
                                        List<CandleEntry> entries6 = helper2.entries;
                                        helper2.lastX = entries6.get(entries6.size() - 1).getX();
                                        dataSet = (CandleDataSet) helper2.chartData.getDataSetByIndex(0);
                                    } else {
                                        // Within the current period, the high is only raised, the
                                        // low only lowered, and the close takes the latest quote.
                                        // Each change is applied both to the data set's last entry
                                        // and to the helper list's last entry.
                                        CandleDataSet candleSet = (CandleDataSet) helper2.chartData.getDataSetByIndex(0);
                                        // The data set's last entry is read by its entry count,
                                        // and the helper list's last entry by its size.
                                        CandleEntry entryData2 = candleSet.getEntryForIndex(candleSet.getEntryCount() - 1);
                                        List<CandleEntry> entries7 = helper2.entries;
                                        CandleEntry now_entry = entries7.get(entries7.size() - 1);
                                        if (entryData2.getHigh() < itemData4.getQuote()) {
                                            entryData2.setHigh(itemData4.getQuote());
                                            now_entry.setHigh(itemData4.getQuote());
                                        }
                                        if (entryData2.getLow() > itemData4.getQuote()) {
                                            entryData2.setLow(itemData4.getQuote());
                                            now_entry.setLow(itemData4.getQuote());
                                        }
                                        entryData2.setClose(itemData4.getQuote());
                                        now_entry.setClose(itemData4.getQuote());
                                        dataSet = candleSet;
                                    }
                                    // The data set, then the chart data, then the chart are told
                                    // of the change before the redraw, so the axis ranges reflect
                                    // a raised high or lowered low.
                                    dataSet.notifyDataSetChanged();
                                    helper2.chartData.notifyDataChanged();
                                    helper2.chart.notifyDataSetChanged();
                                    helper2.chart.invalidate();
                                }
                                // These texts are refreshed on every selected-symbol tick, even
                                // before any history reply has arrived.
                                tradePopup.rootBinding.reducedRateView.setText(String.valueOf(tradePopup.helper.reduceByRate(Float.parseFloat(selectedAsset.getStickRate()), selectedAsset.getSpreadsRate())));
                                tradePopup.rootBinding.increasedRateView.setText(String.valueOf(tradePopup.helper.increaseByRate(Float.parseFloat(selectedAsset.getStickRate()), selectedAsset.getSpreadsRate())));
                                tradePopup.latestPrice = data.getTick().getQuote();
                                // The change is measured against baseClose: the newest history
                                // close, or the previous candle's close once a tick has started a
                                // new candle.
                                float stickRate = CandleChartHelper.getInstance().baseClose;
                                // For example, with baseClose 100 and quote 101.5, the text is
                                // green "+1.5000(+1.50%)". A quote equal to baseClose takes the
                                // red branch and shows "-0.0000(-0.00%)".
                                if (data.getTick().getQuote() > stickRate) {
                                    tradePopup.rootBinding.changeView.setTextColor(tradePopup.activity.getResources().getColor(R.color.trade_green));
                                    double zoom = (double) data.getTick().getQuote() - (double) stickRate;
                                    tradePopup.rootBinding.changeView.setText(Analytics.newBuilder("+").append(String.format("%.4f", zoom)).append("(+").append(String.format("%.2f", ((zoom / ((double) stickRate)) * 100.0d))).append("%)").toString());
                                } else {
                                    tradePopup.rootBinding.changeView.setTextColor(tradePopup.activity.getResources().getColor(R.color.trade_red));
                                    double zoom2 = (double) stickRate - (double) data.getTick().getQuote();
                                    tradePopup.rootBinding.changeView.setText(Analytics.newBuilder("-").append(String.format("%.4f", zoom2)).append("(-").append(String.format("%.2f", ((zoom2 / ((double) stickRate)) * 100.0d))).append("%)").toString());
                                }
                            }
                            // Asset list rows are updated only while that popup is showing. The
                            // "currentRate" payload lets the adapter rebind just that part of the
                            // row.
                            if (tradePopup.assetPopup != null && tradePopup.assetPopup.isShowing()) {
                                for (int i3 = 0; i3 < tradePopup.assetList.size(); i3++) {
                                    if (data.getTick().getSymbol().equals(tradePopup.assetList.get(i3).getSymbol())) {
                                        tradePopup.assetList.get(i3).setCurrentRate("" + data.getTick().getQuote());
                                        tradePopup.assetAdapter.notifyItemChanged(i3, "currentRate");
                                    }
                                }
                            }
                            // Position checks add one more guard to the tick test: a quote of
                            // exactly 0 never updates orders or closes trades.
                            if ("tick".equals(data.getMsg_type()) && data.getTick() != null && 0 != data.getTick().getEpoch() && 0.0f != data.getTick().getQuote()) {
                                if (tradePopup.listPopup != null && tradePopup.listPopup.isShowing()) {
                                    // Each order row for this symbol gets the latest rate and the
                                    // tick epoch as its close time. Rows that are loading still
                                    // get the new data but are not redrawn.
                                    int j2 = tradePopup.tradeAdapter.orders.size();
                                    for (int i4 = 0; i4 < j2; i4++) {
                                        if (data.getTick().getSymbol().equals(tradePopup.tradeAdapter.orders.get(i4).getSymbol())) {
                                            tradePopup.tradeAdapter.orders.get(i4).setCurrentRate("" + data.getTick().getQuote());
                                            tradePopup.tradeAdapter.orders.get(i4).setCloseOrderTime(data.getTick().getEpoch());
                                            if (!tradePopup.tradeAdapter.orders.get(i4).isLoading()) {
                                                tradePopup.tradeAdapter.notifyItemChanged(i4, "currentRate");
                                            }
                                        }
                                    }
                                }
                                // Every open trade on the tick's symbol is checked. Removal goes
                                // through the iterator so the list can shrink during the loop.
                                Iterator<ResponseLeverageOrder.Trade> it2 = tradePopup.TRADES.iterator();
                                LeverageTradeHelper leverageTradeHelper = tradePopup.helper;
                                while (it2.hasNext()) {
                                    ResponseLeverageOrder.Trade orderItem = it2.next();
                                    if (orderItem.getSymbol().equals(data.getTick().getSymbol())) {
                                        // Only the trade at index 0 of TRADES, read at the time of
                                        // each check, writes to the single profit view. Other
                                        // trades are checked but their profit is not shown.
                                        String occuredTradeId = tradePopup.TRADES.get(0).getTradeId();
                                        long closeTime = data.getTick().getEpoch();
                                        // upOrDown 2 uses the increased rate as its closing rate
                                        // and makes a profit when that rate falls below the open
                                        // rate. Any other value uses the reduced rate and makes a
                                        // profit when it rises above the open rate.
                                        if (orderItem.getUpOrDown().intValue() == 2) {
                                            // Reaching the close epoch closes the trade whatever
                                            // the rate, and continue skips the rate checks.
                                            if (closeTime >= orderItem.getCloseEpoch()) {
                                                it2.remove();
                                                leverageTradeHelper.closePosition(orderItem, closeTime);
                                                continue;
                                            }
                                            // The min and max bounds below are passed through the
                                            // same spread function, so both sides of each
                                            // comparison are on the same scale.
                                            float closeRate = leverageTradeHelper.increaseByRate(data.getTick().getQuote(), orderItem.getSpreadsRate());
                                            float openRate = Float.parseFloat(orderItem.getOpenRate());
                                            // On this side, a falling rate is profit, and closing
                                            // happens once the rate reaches the spread-adjusted
                                            // min rate. Otherwise the first trade shows a green
                                            // "+" profit of (open - close) × holdNum.
                                            if (closeRate < openRate) {
                                                if (closeRate <= leverageTradeHelper.increaseByRate(orderItem.getMinRate(), orderItem.getSpreadsRate())) {
                                                    it2.remove();
                                                    leverageTradeHelper.closePosition(orderItem, closeTime);
                                                } else if (orderItem.getTradeId().equals(occuredTradeId)) {
                                                    leverageTradeHelper.store.profitView.setTextColor(leverageTradeHelper.activity.getResources().getColor(R.color.trade_green));
                                                    leverageTradeHelper.store.profitView.setText(leverageTradeHelper.activity.getResources().getString(R.string.money, Analytics.newBuilder("+").append(String.format(Locale.getDefault(), "%.2f", Float.valueOf((openRate - closeRate) * orderItem.getHoldNum()))).toString()));
                                                }
                                            }
                                            // A rising rate is a loss on this side, and closing
                                            // happens once the rate reaches the spread-adjusted
                                            // max rate. A closing rate equal to the open rate
                                            // matches neither branch and leaves the profit text
                                            // unchanged.
                                            if (closeRate > openRate) {
                                                if (closeRate >= leverageTradeHelper.increaseByRate(orderItem.getMaxRate(), orderItem.getSpreadsRate())) {
                                                    it2.remove();
                                                    leverageTradeHelper.closePosition(orderItem, closeTime);
                                                } else if (orderItem.getTradeId().equals(occuredTradeId)) {
                                                    leverageTradeHelper.store.profitView.setTextColor(leverageTradeHelper.activity.getResources().getColor(R.color.trade_red));
                                                    StringBuilder k = Analytics.newBuilder("-");
                                                    Locale locale = Locale.getDefault();
                                                    leverageTradeHelper.store.profitView.setText(leverageTradeHelper.activity.getResources().getString(R.string.money, k.append(String.format(locale, "%.2f", Float.valueOf((closeRate - openRate) * orderItem.getHoldNum()))).toString()));
                                                }
                                            }
                                        } else {
                                            // Time expiry for the other direction works the same
                                            // way: it closes the trade first and skips the rate
                                            // checks.
                                            if (closeTime >= orderItem.getCloseEpoch()) {
                                                it2.remove();
                                                leverageTradeHelper.closePosition(orderItem, closeTime);
                                                continue;
                                            }
                                            // The reduced rate is the closing rate for this
                                            // direction.
                                            float closeRate2 = leverageTradeHelper.reduceByRate(data.getTick().getQuote(), orderItem.getSpreadsRate());
                                            float openRate2 = Float.parseFloat(orderItem.getOpenRate());
                                            // For example, openRate 10.0, closing rate 10.4 and
                                            // holdNum 5 show a green "+2.00" as long as 10.4 is
                                            // still below the spread-adjusted max rate.
                                            if (closeRate2 > openRate2) {
                                                if (closeRate2 >= leverageTradeHelper.reduceByRate(orderItem.getMaxRate(), orderItem.getSpreadsRate())) {
                                                    it2.remove();
                                                    leverageTradeHelper.closePosition(orderItem, closeTime);
                                                } else if (orderItem.getTradeId().equals(occuredTradeId)) {
                                                    leverageTradeHelper.store.profitView.setTextColor(leverageTradeHelper.activity.getResources().getColor(R.color.trade_green));
                                                    leverageTradeHelper.store.profitView.setText(leverageTradeHelper.activity.getResources().getString(R.string.money, Analytics.newBuilder("+").append(String.format(Locale.getDefault(), "%.2f", Float.valueOf((closeRate2 - openRate2) * orderItem.getHoldNum()))).toString()));
                                                }
                                            }
                                            // A falling rate is a loss here, and closing happens
                                            // at or below the spread-adjusted min rate. Otherwise
                                            // the first trade shows a red "-" amount of (open -
                                            // close) × holdNum.
                                            if (closeRate2 < openRate2) {
                                                if (closeRate2 <= leverageTradeHelper.reduceByRate(orderItem.getMinRate(), orderItem.getSpreadsRate())) {
                                                    it2.remove();
                                                    leverageTradeHelper.closePosition(orderItem, closeTime);
                                                } else if (orderItem.getTradeId().equals(occuredTradeId)) {
                                                    leverageTradeHelper.store.profitView.setTextColor(leverageTradeHelper.activity.getResources().getColor(R.color.trade_red));
                                                    StringBuilder k2 = Analytics.newBuilder("-");
                                                    Locale locale2 = Locale.getDefault();
                                                    leverageTradeHelper.store.profitView.setText(leverageTradeHelper.activity.getResources().getString(R.string.money, k2.append(String.format(locale2, "%.2f", Float.valueOf((openRate2 - closeRate2) * orderItem.getHoldNum()))).toString()));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Everything from here runs for any message that reaches the runnable,
                        // whether history, tick or another type. It always parses the selected
                        // asset's stick rate.
                        if (tradePopup.ratePopup != null && tradePopup.ratePopup.isShowing()) {
                            tradePopup.putRateView.setText(String.valueOf(tradePopup.helper.reduceByRate(Float.parseFloat(selectedAsset.getStickRate()), selectedAsset.getSpreadsRate())));
                            tradePopup.callRateView.setText(String.valueOf(tradePopup.helper.increaseByRate(Float.parseFloat(selectedAsset.getStickRate()), selectedAsset.getSpreadsRate())));
                        }
                        if (tradePopup.confirmPopup != null && tradePopup.confirmPopup.isShowing()) {
                            // Direction 2 shows the reduced rate and anything else shows the
                            // increased rate. The dialog popup below follows the same rule using
                            // timeSetDirection.
                            if (tradePopup.direction == 2) {
                                tradePopup.rateView.setText(String.valueOf(tradePopup.helper.reduceByRate(Float.parseFloat(selectedAsset.getStickRate()), selectedAsset.getSpreadsRate())));
                            } else {
                                tradePopup.rateView.setText(String.valueOf(tradePopup.helper.increaseByRate(Float.parseFloat(selectedAsset.getStickRate()), selectedAsset.getSpreadsRate())));
                            }
                        }
                        if (tradePopup.dialogPopup != null && tradePopup.dialogPopup.isShowing()) {
                            if (tradePopup.timeSetDirection == 2) {
                                tradePopup.timeSetRateView.setText(String.valueOf(tradePopup.helper.reduceByRate(Float.parseFloat(selectedAsset.getStickRate()), selectedAsset.getSpreadsRate())));
                            } else {
                                tradePopup.timeSetRateView.setText(String.valueOf(tradePopup.helper.increaseByRate(Float.parseFloat(selectedAsset.getStickRate()), selectedAsset.getSpreadsRate())));
                            }
                        }
                        if (tradePopup.orderPopup != null && tradePopup.orderPopup.isShowing()) {
                            // Here the mapping is reversed: closeDirection 2 shows the increased rate.
                            if (tradePopup.closeDirection == 2) {
                                tradePopup.closeRateView.setText(String.valueOf(tradePopup.helper.increaseByRate(Float.parseFloat(selectedAsset.getStickRate()), selectedAsset.getSpreadsRate())));
                            } else {
                                tradePopup.closeRateView.setText(String.valueOf(tradePopup.helper.reduceByRate(Float.parseFloat(selectedAsset.getStickRate()), selectedAsset.getSpreadsRate())));
                            }
                        }
                    }
                };
                // With no activity from getActivity(), the parsed message is discarded without touching any
                // view.
                if (this.tradeFragment.getActivity() != null) {
                    this.tradeFragment.getActivity().runOnUiThread(uiRunnable);
                }
            }
        }

    }

    /**
     * Socket closes are ignored: no view changes and no reconnect happen here.
     */
    @Override
    public void onClose(int code, String reason, boolean remote) {

    }
}
