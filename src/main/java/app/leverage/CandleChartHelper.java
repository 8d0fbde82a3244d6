package app.leverage;

import android.content.Context;

import app.trade.callback.KlinePeriod;
import chart.data.marker.CandleDataPoint;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keeps one shared candle-chart state, created on first use by getInstance(), and a formatter that
 * turns an x position into a time label taken from the matching entry.
 */
public class CandleChartHelper {
    public static CandleChartHelper instance;

    public final List<CandleEntry> entries = new ArrayList<>();
    public KlinePeriod period;
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    public CandleStickChart chart;
    public CandleData chartData;
    public Context context;
    public float baseClose;
    public float lastX;
    public long lastTime;

    public static CandleChartHelper getInstance() {
        if (instance == null) instance = new CandleChartHelper();
        return instance;
    }

    public class TimeAxisFormatter extends ValueFormatter {
        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            // The x value is truncated to an index into entries: 3.8 reads entry 3. Any index at
            // or past the end gives an empty label.
            if (((int) value) >= entries.size()) return "";
            // The point's a field is multiplied by 1000 because format treats a Number as
            // milliseconds.
            return timeFormat.format(((CandleDataPoint) entries.get((int) value).getData()).a * 1000L);
        }
    }
}
