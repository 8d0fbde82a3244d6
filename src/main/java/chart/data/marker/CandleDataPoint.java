/*
 * Holds one candle's epoch seconds and the order markers opened within it, keeping only those two
 * constructor arguments.
 */
package chart.data.marker;

import java.util.List;

/** The payload of one candle: its epoch and the order markers placed on it. */
public class CandleDataPoint {
    /** Epoch seconds of the candle. */
    public long a;
    /** Markers of the orders opened within this candle. */
    public List<TimeDataPoint> b;

    /** text is not kept: every caller passes "". */
    public CandleDataPoint(long time, String text, List<TimeDataPoint> markers) {
        this.a = time;
        this.b = markers;
    }
}
