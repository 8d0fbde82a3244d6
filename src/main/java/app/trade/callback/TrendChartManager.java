/*
 * Drives a trend line chart for one asset. setupChart builds the data: a main price series at
 * index 0, a flat placeholder series after it, and one coloured series for each recent order.
 * pushLatestPoint then slides the main series forward one point at a time, and appendPoint adds a
 * new order series. Open orders are kept per symbol in AppState.orderMarkers, so a rebuilt chart
 * can draw them again. The push method trims expired entries from that map. timeLabels is shared
 * with TimeAxisFormatter, which maps x positions to label text, so each method that adds points
 * also adjusts the labels. setupChart must run first, because the other two methods read the chart
 * data and the asset it sets.
 */
package app.trade.callback;

import android.content.Context;
import android.graphics.Color;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.TransCommonPropertyReponseBean;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.base.AppState;
import chart.data.marker.TimeDataPoint;

public class TrendChartManager {
    public LineChart chart;
    public Context context;
    /**
     * Indexed by x position. Holds the caller's labels followed by one empty string per
     * placeholder point.
     */
    public final List<String> timeLabels = new ArrayList<>();
    /**
     * Set only by setupChart and by pushLatestPoint's rebuild, so it stays null until setupChart
     * has seen a non-null asset.
     */
    public LineDataSet placeholderSeries;
    /**
     * Set by setupChart and read by both update methods for the symbol key and the symbol type.
     */
    public TransCommonPropertyReponseBean.assetList asset;

    public interface SelectionCallback {

    }

    public class TimeAxisFormatter extends ValueFormatter {
        public TimeAxisFormatter() {
        }

        @Override
        public String getAxisLabel(float f, AxisBase axis) {
            // The cast truncates the x value, so 12.7 reads label 12. An index at or past the end
            // of the list yields an empty label.
            int i = (int) f;
            return i >= timeLabels.size() ? "" : timeLabels.get(i);
        }
    }

    public TrendChartManager(LineChart lineChart) {
        this.chart = lineChart;
        // Clears whatever data the chart held, so a new manager always starts from an empty chart.
        lineChart.clear();
        this.context = lineChart.getContext();
    }

    /**
     * Each call drops the oldest main-series point and appends one new point, keeping the series
     * length constant. The call returns early when there is no chart, no data or no data set.
     */
    public void pushLatestPoint(String label, float price, long timestamp, String symbolType) {
        if (chart == null) {
            return;
        }
        LineData chartData = chart.getData();
        if (chartData == null) {
            return;
        }
        if (chartData.getDataSetCount() < 1) {
            return;
        }
        LineDataSet mainSeries = chartData.getDataSetByIndex(0);
        // The count is taken before removeFirst, and the label insertion below uses it.
        int count = mainSeries.getEntryCount();
        Entry last = mainSeries.getEntryForIndex(count - 1);
        mainSeries.removeFirst();
        Entry entry = new Entry();
        // The new point sits one step after the old last point. For example, a last x of 99 gives
        // a new x of 100.
        entry.setX(last.getX() + 1.0f);
        entry.setY(price);
        entry.setData(new TimeDataPoint(timestamp, "", "", symbolType));
        mainSeries.addEntry(entry);
        mainSeries.notifyDataSetChanged();
        // placeholderSeries is non-null only when setupChart had an asset, so asset is non-null
        // inside this branch.
        if (placeholderSeries != null) {
            if (chartData.removeDataSet(placeholderSeries)) {
                chartData.notifyDataChanged();
            }
            // Rebuild the flat placeholder series ahead of the latest entry
            ArrayList arrayList = new ArrayList();
            // 30 points for the "stockindex" symbol type and 60 for any other type, the same
            // lengths that setupChart and appendPoint use.
            int i = !asset.getSymbolType().equals("stockindex") ? 60 : 30;
            for (int i2 = 1; i2 <= i; i2++) {
                Entry placeholder = new Entry();
                // Starts at last.x + 1, the same x as the new point. With last x 99 and a
                // non-index asset, the placeholders span x 100 to 159 at the new price.
                placeholder.setX(last.getX() + ((float) i2));
                placeholder.setY(price);
                // The zero time marks this as a placeholder, so the expiry loop below skips it.
                placeholder.setData(new TimeDataPoint(0L, "", "", symbolType));
                arrayList.add(placeholder);
            }
            this.placeholderSeries = createLineDataSet(arrayList);
            chartData.addDataSet(placeholderSeries);
            chartData.notifyDataChanged();
        }
        // Drop order series that started too long ago
        if (chartData.getDataSetCount() > 2) {
            for (int i3 = 1; i3 < chartData.getDataSetCount(); i3++) {
                LineDataSet lineDataSet = chartData.getDataSetByIndex(i3);
                TimeDataPoint marker = (TimeDataPoint) lineDataSet.getEntryForIndex(0).getData();
                if (marker != null) {
                    long openTime = marker.a;
                    // A series expires once the pushed timestamp is 62 or more past the time on
                    // its first point, in the same units as the timestamps passed in.
                    if (openTime != 0 && timestamp - openTime >= 62) {
                        if (chartData.removeDataSet(lineDataSet)) {
                            chartData.notifyDataChanged();
                            // The next series has moved into this index.
                            i3--;
                        }
                        chartData.notifyDataChanged();
                    }
                }
            }
        }
        // Only the oldest marker in each symbol's list is checked, so at most one marker per
        // symbol expires per call. Markers expire 70 units after their time, later than the
        // 62-unit series cut above.
        for (Map.Entry<String, List<TimeDataPoint>> mapEntry : AppState.orderMarkers.entrySet()) {
            Iterator<TimeDataPoint> it = mapEntry.getValue().iterator();
            if (it.hasNext() && it.next().a + 70 <= timestamp) {
                it.remove();
            }
        }
        // Inserts the label count/3 positions before the end. For example, with 160 labels and a
        // main count of 90, the label goes at index 130. The result must stay between 0 and the
        // list size, or add throws.
        timeLabels.add(timeLabels.size() - count / 3, label);
        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    /**
     * Builds the thin white straight-line style used for the placeholder series, with no value
     * labels or circles.
     */
    public final LineDataSet createLineDataSet(List<Entry> list) {
        LineDataSet dataSet = new LineDataSet(list, "");
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(false);
        dataSet.setLineWidth(1.0f);
        dataSet.setColor(Color.parseColor("#ffffff"));
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        return dataSet;
    }

    /**
     * Adds an order series that starts one step after the main series' last point and runs 30
     * points for "stockindex" or 60 otherwise, all at the order price. It also records the order
     * under the asset's symbol. The chart must already have data, because this method does not
     * check for null.
     */
    public void appendPoint(int direction, float price, String openText, String closeText, String symbolType, long timestamp) {
        LineData data = chart.getData();
        LineDataSet lineDataSet = data.getDataSetByIndex(0);
        Entry last = lineDataSet.getEntryForIndex(lineDataSet.getEntryCount() - 1);
        ArrayList arrayList = new ArrayList();
        TimeDataPoint marker = null;

        int i2 = !symbolType.equals("stockindex") ? 60 : 30;
        for (int i3 = 1; i3 <= i2; i3++) {
            Entry entry = new Entry();
            entry.setX(last.getX() + ((float) i3));
            entry.setY(price);
            // Only the first point gets an arrow icon and the open text; a direction other than 1
            // or 2 leaves that point without icon or data.
            if (i3 == 1) {
                if (direction == 2) {
                    marker = new TimeDataPoint(timestamp, "₹" + openText, "", this.asset.getSymbol());
                    marker.d = direction;
                    entry.setIcon(this.context.getDrawable(R.mipmap.trade_put_down_arrow_icon));
                    entry.setData(marker);
                }
                if (direction == 1) {
                    marker = new TimeDataPoint(timestamp, "₹" + openText, "", this.asset.getSymbol());
                    entry.setIcon(this.context.getDrawable(R.mipmap.trade_call_up_arrow_icon));
                    marker.d = direction;
                    entry.setData(marker);
                }
            } else {
                // Only the final point carries the close text and the price; points in between get
                // empty text so no labels appear along the line.
                marker = i3 == i2 ? new TimeDataPoint(timestamp, "₹" + closeText, "" + price, symbolType) : new TimeDataPoint(timestamp, "", "", symbolType);
                marker.d = direction;
                entry.setData(marker);
            }
            arrayList.add(entry);
        }
        // Since marker is overwritten on each pass, the one stored below is the final point's
        // marker: close text in b, the price string in c, and the symbolType argument in e.
        data.addDataSet(createColoredSeries(arrayList, direction));
        // The key is the stored asset's symbol, not the symbolType argument. A new symbol gets a
        // fresh list.
        if (AppState.orderMarkers.containsKey(this.asset.getSymbol())) {
            AppState.orderMarkers.get(this.asset.getSymbol()).add(marker);
        } else {
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add(marker);
            AppState.orderMarkers.put(this.asset.getSymbol(), arrayList2);
        }
        data.notifyDataChanged();
        chart.notifyDataSetChanged();
        chart.invalidate();
    }

    /**
     * Picks trade_red for direction 2 and trade_green for direction 1. The line is drawn as a
     * thicker cubic curve that shows values and icons, so the arrows and end labels are visible.
     */
    public final LineDataSet createColoredSeries(List<Entry> list, int direction) {
        // Red is used for directions other than 1 and 2.
        int color = Color.RED;
        if (direction == 2) {
            color = context.getResources().getColor(R.color.trade_red);
        }
        if (direction == 1) {
            color = context.getResources().getColor(R.color.trade_green);
        }
        LineDataSet dataSet = new LineDataSet(list, "");
        dataSet.setLineWidth(2.0f);
        dataSet.setFillColor(color);
        dataSet.setColor(color);
        dataSet.setValueTextColor(color);
        dataSet.setDrawCircles(false);
        dataSet.setCircleColor(color);
        dataSet.setDrawCircleHole(false);
        dataSet.setCircleHoleColor(Color.WHITE);
        dataSet.setDrawValues(true);
        dataSet.setDrawIcons(true);
        dataSet.setValueTextSize(10.0f);
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        return dataSet;
    }

    /**
     * Labels and styling are always reset. New data is set only when the asset is non-null; entries
     * must then be non-empty.
     */
    public void setupChart(final List<String> labels, List<Entry> entries, KlinePeriod klinePeriod, TransCommonPropertyReponseBean.assetList assetlist) {
        this.asset = assetlist;
        this.chart.clear();
        int gridColor = Color.parseColor("#22999999");
        int labelColor = Color.parseColor("#AAe6dcdc");
        XAxis xAxis = this.chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // More than 100 entries gets 5 axis labels, otherwise 4. entries.size() is read even when
        // the asset is null, so entries must not be null.
        if (entries.size() > 100) {
            xAxis.setLabelCount(5, false);
        } else {
            xAxis.setLabelCount(4, false);
        }
        xAxis.setTextColor(labelColor);
        xAxis.setValueFormatter(new TimeAxisFormatter());
        xAxis.setGridColor(gridColor);
        xAxis.setDrawGridLines(true);
        xAxis.setGridLineWidth(0.5f);
        xAxis.setAxisLineColor(gridColor);
        YAxis axisRight = this.chart.getAxisRight();
        axisRight.setTextColor(labelColor);
        axisRight.setGridColor(gridColor);
        axisRight.setDrawGridLines(true);
        axisRight.setGridLineWidth(0.5f);
        axisRight.setLabelCount(8, false);
        axisRight.setAxisLineColor(gridColor);
        this.chart.setExtraRightOffset(30.0f);
        this.chart.getAxisLeft().setEnabled(false);
        Context context = this.chart.getContext();
        Description description = new Description();
        // Period ordinals 0 to 3 set the title text and the chart's division value (4, 20, 40,
        // 80). Any other ordinal leaves the title empty and the division unchanged.
        int ordinal = klinePeriod.ordinal();
        if (ordinal == 0) {
            description.setText(context.getString(R.string.duration_title_holder, context.getString(R.string.duration_1)));
            this.chart.setDivideDivision(4);
        } else if (ordinal == 1) {
            description.setText(context.getString(R.string.duration_title_holder, context.getString(R.string.duration_2)));
            this.chart.setDivideDivision(20);
        } else if (ordinal == 2) {
            description.setText(context.getString(R.string.duration_title_holder, context.getString(R.string.duration_3)));
            this.chart.setDivideDivision(40);
        } else if (ordinal == 3) {
            description.setText(context.getString(R.string.duration_title_holder, context.getString(R.string.duration_4)));
            this.chart.setDivideDivision(80);
        }
        description.setTextColor(Color.WHITE);
        this.chart.setDescription(description);
        this.chart.getLegend().setEnabled(false);
        this.chart.setTouchEnabled(false);
        this.chart.setNoDataText("");
        this.chart.setBorderColor(gridColor);
        this.chart.setDrawBorders(true);
        this.chart.setBorderWidth(0.5f);
        // Labels are reset on every call, even when the asset is null and no new data is set.
        this.timeLabels.clear();
        this.timeLabels.addAll(labels);
        if (this.asset != null) {
            // Throws if entries is empty. The last entry must also carry a TimeDataPoint when
            // orders are redrawn below.
            Entry last = entries.get(entries.size() - 1);
            // Flat placeholder points extending past the latest entry
            ArrayList arrayList = new ArrayList();
            int i2 = !this.asset.getSymbolType().equals("stockindex") ? 60 : 30;
            for (int i3 = 1; i3 <= i2; i3++) {
                // One empty label per placeholder point keeps timeLabels the same length as the x
                // range.
                this.timeLabels.add("");
                Entry placeholder = new Entry();
                placeholder.setX(last.getX() + ((float) i3));
                // Placeholders stay flat at the last price. Unlike the push rebuild, they carry no
                // marker data.
                placeholder.setY(last.getY());
                arrayList.add(placeholder);
            }
            LineDataSet lineDataSet = new LineDataSet(entries, "");
            lineDataSet.setDrawValues(false);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSet.setLineWidth(1.2f);
            lineDataSet.setColor(Color.parseColor("#00ADFA"));
            LineData lineData = new LineData(lineDataSet);
            placeholderSeries = createLineDataSet(arrayList);
            lineData.addDataSet(placeholderSeries);
            // Redraw the recent orders stored for this symbol
            if (AppState.orderMarkers.containsKey(this.asset.getSymbol())) {
                List<TimeDataPoint> list3 = AppState.orderMarkers.get(this.asset.getSymbol());
                if (list3.size() > 0) {
                    TimeDataPoint lastMarker = (TimeDataPoint) last.getData();
                    for (int i4 = 0; i4 < list3.size(); i4++) {
                        // Only orders less than 60 units older than the last entry's time are
                        // redrawn. Older ones stay in the map but are not drawn.
                        if (lastMarker.a - list3.get(i4).a < 60) {
                            Iterator<Entry> it = entries.iterator();
                            while (it.hasNext()) {
                                Entry next = it.next();
                                // Every entry whose time equals the order's time gets its own
                                // series, so duplicate times produce overlapping series.
                                if (((TimeDataPoint) next.getData()).a == list3.get(i4).a) {
                                    TimeDataPoint pending = list3.get(i4);
                                    ArrayList arrayList2 = new ArrayList();
                                    int i5 = !asset.getSymbolType().equals("stockindex") ? 60 : 30;
                                    for (int i6 = 0; i6 < i5; i6++) {
                                        Entry point = new Entry();
                                        // Unlike appendPoint, x starts at the matching entry
                                        // itself (i6 from 0). An entry at x 40 gives x 40 to 99
                                        // for a non-index asset.
                                        point.setX(next.getX() + ((float) i6));
                                        point.setY(next.getY());
                                        if (i6 == 0) {
                                            if (pending.d == 2) {
                                                // The first point reuses the stored b text, which
                                                // appendPoint filled with the close text, beside the
                                                // direction arrow.
                                                point.setData(new TimeDataPoint(pending.a, pending.b, "", pending.e));
                                                point.setIcon(this.context.getDrawable(R.mipmap.trade_put_down_arrow_icon));
                                            }
                                            if (pending.d == 1) {
                                                point.setData(new TimeDataPoint(pending.a, pending.b, "", pending.e));
                                                point.setIcon(this.context.getDrawable(R.mipmap.trade_call_up_arrow_icon));
                                            }
                                        } else {
                                            // The final point (i6 == i5 - 1) also shows the stored
                                            // price string from c; points in between get empty
                                            // text.
                                            point.setData(i6 == i5 + (-1) ? new TimeDataPoint(pending.a, pending.b, pending.c + "", pending.e) : new TimeDataPoint(pending.a, "", "", pending.e));
                                        }
                                        arrayList2.add(point);
                                    }
                                    lineData.addDataSet(createColoredSeries(arrayList2, pending.d));
                                }
                            }
                        }
                    }
                }
            }
            // The data is replaced only here. With a null asset the chart stays cleared and the
            // update methods return or fail for lack of data.
            this.chart.setData(lineData);
        }
    }
}
