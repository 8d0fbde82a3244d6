/*
 * Describes a history request made of a symbol string, a count, an end marker, a style and a
 * granularity. The constants supply common values, such as 90 entries, end "latest" and style
 * "ticks" or "candles". The two constructors differ only in whether granularity is passed in.
 */
package com.lorronia.higoTrade.Activity.trade.bean;

public class TicksHistory {


    public final static String TICKS_TICKS_HISTORY = "R_100";

    private String ticks_history;
    /**
     * This defaults to 60 and has no getter or setter, so only the five-argument constructor can
     * change it.
     */
    private int granularity = 60;
    private int count;
    private String end;
    private String style;

    public final static int TICKS_COUNT = 90;
    public final static String TICKS_STYLE = "ticks";
    public final static String CANDLES_STYLE = "candles";
    public final static String TICKS_END = "latest";


    /**
     * Leaves granularity at 60, so new TicksHistory(TICKS_TICKS_HISTORY, TICKS_COUNT, TICKS_END,
     * CANDLES_STYLE) asks for 90 entries with granularity 60.
     */
    public TicksHistory(String ticks_history, int count, String end, String style) {
        this.ticks_history = ticks_history;
        this.count = count;
        this.end = end;
        this.style = style;
    }

    public TicksHistory(String ticks_history, int count, String end, String style,int granularity) {
        this.ticks_history = ticks_history;
        this.count = count;
        this.end = end;
        this.style = style;
        this.granularity=granularity;
    }

    public int getCount() {
        return count;
    }

    public String getEnd() {
        return end;
    }

    public String getStyle() {
        return style;
    }

    public String getTicks_history() {
        return ticks_history;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTicks_history(String ticks_history) {
        this.ticks_history = ticks_history;
    }


}
