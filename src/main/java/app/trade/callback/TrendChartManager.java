package app.trade.callback;

import android.content.Context;
import android.graphics.Color;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.TransCommonPropertyReponseBean;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.base.AppState;
import c.f.a.a.d.o.a_2;

/**
 * Draws a price line on a LineChart. In data built by setupChart, series 0 is the price line,
 * followed by the flat placeholder and then one coloured series per order.
 */
public class TrendChartManager {
    public LineChart chart;
    public Context context;
    public final List<String> timeLabels = new ArrayList<>();
    public c.f.a.a.d.k priceSeries;
    public TransCommonPropertyReponseBean.assetList asset;

    public interface SelectionCallback {

    }

    /**
     * X values index into timeLabels. Values at or past its end get an empty label, and x values
     * must not be negative.
     */
    public class TimeAxisFormatter extends c.f.a.a.e.d_2 {
        public TimeAxisFormatter() {
        }

        @Override
        public String a(float f, c.f.a.a.c.a_2 axis) {
            // Truncates, so x = 3.9 uses label 3.
            int i = (int) f;
            return i >= timeLabels.size() ? "" : timeLabels.get(i);
        }
    }

    public TrendChartManager(LineChart lineChart) {
        this.chart = lineChart;
        lineChart.c();
        this.context = lineChart.getContext();
    }

    /**
     * Does nothing until setupChart has set data with at least one series. The new price point
     * sits one x step past the previous last point, e.g. 99 to 100.
     */
    public void pushLatestPoint(String label, float price, long timestamp, String symbolType) {
        if (chart == null) {
            return;
        }
        c.f.a.a.d.g_2 chartData = (c.f.a.a.d.g_2) chart.getData();
        if (chartData == null) {
            return;
        }
        if (chartData.e() < 1) {
            return;
        }
        c.f.a.a.d.k mainSeries = (c.f.a.a.d.k) chartData.d(0);
        int count = mainSeries.V();
        c.f.a.a.d.i last = mainSeries.d0(count - 1);
        mainSeries.o0();
        c.f.a.a.d.i entry = new c.f.a.a.d.i();
        entry.d = last.b() + 1.0f;
        entry.a = price;
        entry.b = new a_2(timestamp, "", "", symbolType);
        mainSeries.q0(entry);
        mainSeries.n0();
        // The old placeholder is removed first so only one stays. The new one starts at the same x
        // as the new point and holds its price.
        if (priceSeries != null) {
            if (chartData.i_2.remove(priceSeries)) {
                chartData.b();
            }
            // Rebuild the flat placeholder series ahead of the latest entry
            ArrayList arrayList = new ArrayList();
            // 30 points for "stockindex" and 60 for every other type, the same counts used in
            // setupChart and appendPoint.
            int i = !asset.getSymbolType().equals("stockindex") ? 60 : 30;
            for (int i2 = 1; i2 <= i; i2++) {
                c.f.a.a.d.i placeholder = new c.f.a.a.d.i();
                placeholder.d = last.b() + ((float) i2);
                placeholder.a = price;
                placeholder.b = new a_2(0L, "", "", symbolType);
                arrayList.add(placeholder);
            }
            this.priceSeries = createLineDataSet(arrayList);
            chartData.a(priceSeries);
            chartData.b();
        }
        // Drop order series that started too long ago
        if (chartData.e() > 2) {
            for (int i3 = 1; i3 < chartData.e(); i3++) {
                c.f.a.a.d.k lineDataSet = (c.f.a.a.d.k) chartData.d(i3);
                a_2 marker = (a_2) lineDataSet.d0(0).b;
                if (marker != null) {
                    long j2 = marker.a;
                    if (j2 != 0 && timestamp - j2 >= 62) {
                        if (chartData.i_2.remove(lineDataSet)) {
                            chartData.b();
                        }
                        chartData.b();
                    }
                }
            }
        }
        // Only the first stored marker per symbol is checked, so at most one is dropped per symbol
        // per call. It is dropped when a + 70 <= timestamp, e.g. 1000 goes at 1070.
        for (Map.Entry<String, List<a_2>> mapEntry : AppState.pendingRequests.entrySet()) {
            Iterator<a_2> it = mapEntry.getValue().iterator();
            if (it.hasNext() && it.next().a + 70 <= timestamp) {
                it.remove();
            }
        }
        // Inserts the label count/3 places before the end. For example, 90 points and 150 labels
        // put it at index 120. count/3 must not exceed the label count.
        timeLabels.add(timeLabels.size() - count / 3, label);
        chart.i();
        chart.invalidate();
    }

    /**
     * Thin white linear series used for the flat placeholder.
     */
    public final c.f.a.a.d.k createLineDataSet(List<c.f.a.a.d.i> list) {
        c.f.a.a.d.k k = new c.f.a.a.d.k(list, "");
        k.j = false;
        k.H = false;
        k.w0(1.0f);
        k.p0(Color.parseColor("#ffffff"));
        k.A = c.f.a.a.d.k.a_2.LINEAR;
        return k;
    }

    /**
     * Needs data from setupChart. Adds an order series of 60 points (30 for "stockindex") at one
     * price, starting one x step after the last price point.
     */
    public void appendPoint(int direction, float price, String openText, String closeText, String symbolType, long timestamp) {
        c.f.a.a.d.g_2 data = (c.f.a.a.d.g_2) chart.getData();
        c.f.a.a.d.h_2 lineDataSet = (c.f.a.a.d.k) data.d(0);
        c.f.a.a.d.i last = lineDataSet.d0(lineDataSet.V() - 1);
        ArrayList arrayList = new ArrayList();
        a_2 marker = null;

        int i2 = !symbolType.equals("stockindex") ? 60 : 30;
        for (int i3 = 1; i3 <= i2; i3++) {
            c.f.a.a.d.i entry = new c.f.a.a.d.i();
            entry.d = last.b() + ((float) i3);
            entry.a = price;
            // Direction 2 marks the first point with the down arrow and 1 with the up arrow. Other
            // values leave the first point bare.
            if (i3 == 1) {
                if (direction == 2) {
                    marker = new a_2(timestamp, "₹" + openText, "", this.asset.getSymbol());
                    marker.d = direction;
                    entry.c_4 = this.context.getDrawable(R.mipmap.trade_put_down_arrow_icon);
                    entry.b = marker;
                }
                if (direction == 1) {
                    marker = new a_2(timestamp, "₹" + openText, "", this.asset.getSymbol());
                    entry.c_4 = this.context.getDrawable(R.mipmap.trade_call_up_arrow_icon);
                    marker.d = direction;
                    entry.b = marker;
                }
            } else {
                // The final point's marker carries closeText and the price. Since each later step
                // replaces marker, the final point's marker is the one stored below.
                marker = i3 == i2 ? new a_2(timestamp, "₹" + closeText, "" + price, symbolType) : new a_2(timestamp, "", "", symbolType);
                marker.d = direction;
                entry.b = marker;
            }
            arrayList.add(entry);
        }
        data.a(createColoredSeries(arrayList, direction));
        // Stored per symbol so setupChart can redraw recent orders after a rebuild.
        if (AppState.pendingRequests.containsKey(this.asset.getSymbol())) {
            AppState.pendingRequests.get(this.asset.getSymbol()).add(marker);
        } else {
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add(marker);
            AppState.pendingRequests.put(this.asset.getSymbol(), arrayList2);
        }
        data.b();
        chart.i();
        chart.invalidate();
    }

    public final c.f.a.a.d.k createColoredSeries(List<c.f.a.a.d.i> list, int i) {
        // -65536 is opaque red (0xFFFF0000), used for directions other than 1 and 2.
        int color = -65536;
        if (i == 2) {
            color = context.getResources().getColor(R.color.trade_red);
        }
        if (i == 1) {
            color = context.getResources().getColor(R.color.trade_green);
        }
        c.f.a.a.d.k k = new c.f.a.a.d.k(list, "");
        k.w0(2.0f);
        k.x = color;
        k.p0(color);
        k.b.clear();
        k.b.add(Integer.valueOf(color));
        k.H = false;
        if (k.B == null) {
            k.B = new ArrayList<>();
        }
        k.B.clear();
        k.B.add(Integer.valueOf(color));
        k.I = false;
        k.C = -1;
        k.j = true;
        k.k_2 = true;
        k.m = c.f.a.a.j.f_2.d(10.0f);
        k.A = c.f.a.a.d.k.a_2.CUBIC_BEZIER;
        return k;
    }

    /**
     * Labels and styling are always reset. New data is set only when the asset is non-null; list2
     * must then be non-empty.
     */
    public void setupChart(final List<String> list, List<c.f.a.a.d.i> list2, KlinePeriod klinePeriod, TransCommonPropertyReponseBean.assetList assetlist) {
        this.asset = assetlist;
        this.chart.c();
        int gridColor = Color.parseColor("#22999999");
        int labelColor = Color.parseColor("#AAe6dcdc");
        c.f.a.a.c.h_2 xAxis = this.chart.getXAxis();
        xAxis.F = c.f.a.a.c.h_2.a_2.BOTTOM;
        if (list2.size() > 100) {
            xAxis.f(5, false);
        } else {
            xAxis.f(4, false);
        }
        xAxis.e = labelColor;
        xAxis.f = new TimeAxisFormatter();
        xAxis.g = gridColor;
        xAxis.r = true;
        xAxis.e(0.5f);
        xAxis.i_2 = gridColor;
        c.f.a.a.c.i axisRight = this.chart.getAxisRight();
        axisRight.e = labelColor;
        axisRight.g = gridColor;
        axisRight.r = true;
        axisRight.e(0.5f);
        // Clamps 8 into the range from axisRight.B to axisRight.C. B is applied last, so it wins
        // if the two cross.
        int i = 8;
        if (8 > axisRight.C) {
            i = axisRight.C;
        }
        if (i < axisRight.B) {
            i = axisRight.B;
        }
        axisRight.o = i;
        axisRight.q = false;
        axisRight.i_2 = gridColor;
        this.chart.setExtraRightOffset(30.0f);
        this.chart.getAxisLeft().a = false;
        Context context = this.chart.getContext();
        c.f.a.a.c.c_2 description = new c.f.a.a.c.c_2();
        // Relies on KlinePeriod's declaration order. Other ordinals leave the text and division
        // unchanged.
        int ordinal = klinePeriod.ordinal();
        if (ordinal == 0) {
            description.f = context.getString(R.string.duration_title_holder, context.getString(R.string.duration_1));
            this.chart.setDivideDivision(4);
        } else if (ordinal == 1) {
            description.f = context.getString(R.string.duration_title_holder, context.getString(R.string.duration_2));
            this.chart.setDivideDivision(20);
        } else if (ordinal == 2) {
            description.f = context.getString(R.string.duration_title_holder, context.getString(R.string.duration_3));
            this.chart.setDivideDivision(40);
        } else if (ordinal == 3) {
            description.f = context.getString(R.string.duration_title_holder, context.getString(R.string.duration_4));
            this.chart.setDivideDivision(80);
        }
        description.e = -1;
        this.chart.setDescription(description);
        this.chart.getLegend().a = false;
        this.chart.setTouchEnabled(false);
        this.chart.setNoDataText("");
        this.chart.setBorderColor(gridColor);
        this.chart.setDrawBorders(true);
        this.chart.setBorderWidth(0.5f);
        this.timeLabels.clear();
        this.timeLabels.addAll(list);
        if (this.asset != null) {
            c.f.a.a.d.i last = list2.get(list2.size() - 1);
            list2.size();
            // Flat placeholder points extending past the latest entry
            ArrayList arrayList = new ArrayList();
            int i2 = !this.asset.getSymbolType().equals("stockindex") ? 60 : 30;
            for (int i3 = 1; i3 <= i2; i3++) {
                // One empty label per placeholder keeps label indexes aligned with x values past
                // the last price point.
                this.timeLabels.add("");
                c.f.a.a.d.i placeholder = new c.f.a.a.d.i();
                placeholder.d = last.b() + ((float) i3);
                placeholder.a = last.a();
                arrayList.add(placeholder);
            }
            c.f.a.a.d.k lineDataSet = new c.f.a.a.d.k(list2, "");
            lineDataSet.j = false;
            lineDataSet.H = false;
            lineDataSet.I = false;
            lineDataSet.A = c.f.a.a.d.k.a_2.CUBIC_BEZIER;
            lineDataSet.w0(1.2f);
            lineDataSet.p0(Color.parseColor("#00ADFA"));
            c.f.a.a.d.j lineData = new c.f.a.a.d.j(lineDataSet);
            priceSeries = createLineDataSet(arrayList);
            lineData.a(priceSeries);
            // Redraw the recent orders stored for this symbol
            if (AppState.pendingRequests.containsKey(this.asset.getSymbol())) {
                List<a_2> list3 = AppState.pendingRequests.get(this.asset.getSymbol());
                if (list3.size() > 0) {
                    // When orders are stored for the symbol, the last point's marker must be
                    // non-null.
                    a_2 lastMarker = (a_2) last.b;
                    for (int i4 = 0; i4 < list3.size(); i4++) {
                        // Redraws orders less than 60 behind the last point, e.g. last 1000 keeps
                        // 950 but not 940. Each order is anchored at the price point with the same
                        // a.
                        if (lastMarker.a - list3.get(i4).a < 60) {
                            Iterator<c.f.a.a.d.i> it = list2.iterator();
                            while (it.hasNext()) {
                                c.f.a.a.d.i next = it.next();
                                if (((a_2) next.b).a == list3.get(i4).a) {
                                    a_2 pending = list3.get(i4);
                                    ArrayList arrayList2 = new ArrayList();
                                    int i5 = !asset.getSymbolType().equals("stockindex") ? 60 : 30;
                                    for (int i6 = 0; i6 < i5; i6++) {
                                        c.f.a.a.d.i point = new c.f.a.a.d.i();
                                        point.d = next.b() + ((float) i6);
                                        point.a = next.a();
                                        if (i6 == 0) {
                                            if (pending.d == 2) {
                                                point.b = new a_2(pending.a, pending.b, "", pending.e);
                                                point.c_4 = this.context.getDrawable(R.mipmap.trade_put_down_arrow_icon);
                                            }
                                            if (pending.d == 1) {
                                                point.b = new a_2(pending.a, pending.b, "", pending.e);
                                                point.c_4 = this.context.getDrawable(R.mipmap.trade_call_up_arrow_icon);
                                            }
                                        } else {
                                            point.b = i6 == i5 + (-1) ? new a_2(pending.a, pending.b, pending.c_4 + "", pending.e) : new a_2(pending.a, "", "", pending.e);
                                        }
                                        arrayList2.add(point);
                                    }
                                    lineData.a(createColoredSeries(arrayList2, pending.d));
                                }
                            }
                        }
                    }
                }
            }
            this.chart.setData(lineData);
        }
    }
}
