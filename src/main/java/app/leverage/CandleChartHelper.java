package app.leverage;

import android.content.Context;

import app.trade.callback.KlinePeriod;

import com.github.mikephil.charting.charts.CandleStickChart;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A single shared instance is created on the first getInstance call.
 */
public class CandleChartHelper {
    public static CandleChartHelper instance;

    public final List<c.f.a.a.d.f_2> entries = new ArrayList<>();
    public KlinePeriod lineData;
    public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    public CandleStickChart chart;
    public c.f.a.a.d.d_2 chartData;
    public Context context;
    public float zoom;
    public float scale;
    public long lastTime;

    public static CandleChartHelper getInstance() {
        if (instance == null) instance = new CandleChartHelper();
        return instance;
    }

    public class TimeAxisFormatter extends c.f.a.a.e.d_2 {
        @Override
        public String a(float value, c.f.a.a.c.a_2 axis) {
            // Axis values past the last entry get an empty label.
            if (((int) value) >= entries.size()) return "";
            // The stored time is in seconds and times 1000 gives milliseconds. For example, 90
            // becomes 90000.
            return timeFormat.format(((c.f.a.a.d.o.b_2) entries.get((int) value).b).a * 1000L);
        }
    }
}
