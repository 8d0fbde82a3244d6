/*
 * Carries one chart point's time and, for an order marker, its amount and price texts, direction
 * and symbol, plus an arrow icon held only in memory.
 */
package chart.data.marker;

import android.graphics.drawable.Drawable;

/**
 * The payload of one chart point: its time and, for an order, the texts drawn with it. Kept per
 * symbol in AppState.orderMarkers, which is saved with Gson; the icon is not saved.
 */
public class TimeDataPoint {
    /** Epoch seconds of the point (0 for the flat placeholder). */
    public long a;
    /** Amount text of an order, e.g. "₹100"; empty for a plain price point. */
    public String b;
    /** Price text of an order; empty for a plain price point. */
    public String c;
    /** Direction of the order: 1 call (up), 2 put (down). */
    public int d;
    /** Symbol of the asset. */
    public String e;
    /** Arrow icon of the order. */
    public transient Drawable f;

    /**
     * Leaves d at 0 and f at null, so a caller must set the direction and icon itself; f is also
     * null again after the points are read back with Gson, because a transient field is skipped.
     */
    public TimeDataPoint(long time, String amountText, String priceText, String symbol) {
        this.a = time;
        this.b = amountText;
        this.c = priceText;
        this.e = symbol;
    }
}
