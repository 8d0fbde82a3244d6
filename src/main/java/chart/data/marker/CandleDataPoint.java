package chart.data.marker;

import java.util.List;

/** The payload of one candle: its epoch and the order markers placed on it. */
public class CandleDataPoint {
    /** Epoch seconds of the candle. */
    public long a;
    /** A text of the candle (callers pass ""). */
    public String text;
    /** Markers of the orders opened within this candle. */
    public List<TimeDataPoint> b;

    public CandleDataPoint(long time, String text, List<TimeDataPoint> markers) {
        this.a = time;
        this.text = text;
        this.b = markers;
    }
}
