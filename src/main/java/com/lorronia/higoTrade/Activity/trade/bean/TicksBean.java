/*
 * Models one decoded message whose msg_type can be compared with MSG_TYPE_CANDLES,
 * MSG_TYPE_HISTORY or MSG_TYPE_CURRENT to choose which of candles, history or tick to read. The
 * nested types mirror nested objects of that message: Candle rows, a History holding price and
 * time lists, a single Tick, an echo_req block, a subscription id and an Error. Getters and
 * setters only store and return references, so nothing is validated or copied. When decoded with
 * Gson, any object field the message lacks stays null and any primitive stays 0.
 */
package com.lorronia.higoTrade.Activity.trade.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TicksBean {
    //"candles", "history", "tick"
    private List<Candle> candles;
    /**
     * Holds the end, ticks, ticks_history, style and count values carried in the message, and
     * stays null when the message has no such block.
     */
    private echo_req echo_req;
    /**
     * Stays null unless the decoded message contains an error object, so a null check here
     * separates error replies from data replies.
     */
    private TicksBean.Error error;
    private TicksBean.History history;
    /**
     * Compare this with the MSG_TYPE constants using equals, because these are strings and ==
     * would compare references rather than text.
     */
    private String msg_type;
    /**
     * Being primitive, this reads 0 when the message has no pip_size, and Tick keeps its own
     * pip_size that is set independently of this one.
     */
    private int pip_size;
    private TicksBean.subscription subscription;
    private TicksBean.Tick tick;
    /**
     * These three constants are the msg_type values that go with candles, history and tick, in
     * that order.
     */
    public final static String MSG_TYPE_CANDLES = "candles";
    public final static String MSG_TYPE_HISTORY = "history";
    public final static String MSG_TYPE_CURRENT = "tick";

    public TicksBean() {
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this bean, and
     * it is null when no candles were set.
     */
    public List<Candle> getCandles() {
        return candles;
    }

    public echo_req getEcho_req() {
        return echo_req;
    }

    public TicksBean.Error getError() {
        return error;
    }

    public TicksBean.History getHistory() {
        return history;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public int getPip_size() {
        return pip_size;
    }

    public subscription getSubscription() {
        return subscription;
    }

    public TicksBean.Tick getTick() {
        return tick;
    }

    public void setCandles(List<Candle> candles) {
        this.candles = candles;
    }

    public void setEcho_req(echo_req echo_req) {
        this.echo_req = echo_req;
    }

    public void setError(TicksBean.Error error) {
        this.error = error;
    }

    public void setHistory(TicksBean.History history) {
        this.history = history;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public void setPip_size(int pip_size) {
        this.pip_size = pip_size;
    }

    public void setTick(TicksBean.Tick tick) {
        this.tick = tick;
    }

    public void setSubscription(TicksBean.subscription subscription) {
        this.subscription = subscription;
    }

    /**
     * One OHLC bar with open, high, low and close prices as floats plus a long epoch; a float
     * keeps about seven significant digits, so larger prices lose precision.
     */
    public static class Candle {
        private float close;
        private long epoch;
        private float high;
        private float low;
        private float open;

        public float getClose() {
            return close;
        }

        public long getEpoch() {
            return epoch;
        }

        public float getHigh() {
            return high;
        }

        public float getLow() {
            return low;
        }

        public float getOpen() {
            return open;
        }

        public void setClose(float close) {
            this.close = close;
        }

        public void setEpoch(long epoch) {
            this.epoch = epoch;
        }

        public void setHigh(float high) {
            this.high = high;
        }

        public void setLow(float low) {
            this.low = low;
        }

        public void setOpen(float open) {
            this.open = open;
        }
    }

    /**
     * This is the only nested type that implements Serializable, and its public fields are bound
     * by explicit SerializedName keys, so renaming the Java fields does not change the JSON keys
     * that are read.
     */
    public static class Error implements Serializable {

        @SerializedName("code")
        public String code;
        @SerializedName("message")
        public String message;

    }

    ;

    /**
     * Prices and times are two separate lists that are set and returned independently, so nothing
     * here checks that they have equal length.
     */
    public static class History {
        private List<Float> prices;
        private List<Long> times;

        public History() {
        }

        public List<Float> getPrices() {
            return this.prices;
        }

        public List<Long> getTimes() {
            return this.times;
        }

        public void setPrices(List<Float> prices) {
            this.prices = prices;
        }

        public void setTimes(List<Long> times) {
            this.times = times;
        }
    }

    /**
     * One update carrying ask, bid and quote prices, an epoch, an id, a symbol and its own
     * pip_size, with primitive fields left at 0 when they are absent from the message.
     */
    public static class Tick {
        private float ask;
        private float bid;
        private long epoch;
        private String id;
        private int pip_size;
        private float quote;
        private String symbol;

        public Tick() {
        }

        public float getAsk() {
            return this.ask;
        }

        public float getBid() {
            return this.bid;
        }

        public long getEpoch() {
            return this.epoch;
        }

        public String getId() {
            return this.id;
        }

        public int getPip_size() {
            return this.pip_size;
        }

        public float getQuote() {
            return this.quote;
        }

        public String getSymbol() {
            return this.symbol;
        }

        public void setAsk(float ask) {
            this.ask = ask;
        }

        public void setBid(float bid) {
            this.bid = bid;
        }

        public void setEpoch(long epoch) {
            this.epoch = epoch;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPip_size(int pip_size) {
            this.pip_size = pip_size;
        }

        public void setQuote(float quote) {
            this.quote = quote;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }
    }

    ;

    /**
     * The fields are public and also have getters and setters, so either route can set them, and
     * count reads 0 when absent because it is a primitive.
     */
    public static class echo_req {
        public String end;
        public String ticks;
        public String ticks_history;
        public String style;
        public int count;

        public int getCount() {
            return count;
        }

        public String getEnd() {
            return end;
        }

        public String getStyle() {
            return style;
        }

        public String getTicks() {
            return ticks;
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

        public void setTicks(String ticks) {
            this.ticks = ticks;
        }

        public void setTicks_history(String ticks_history) {
            this.ticks_history = ticks_history;
        }
    }

    ;

    /**
     * Holds only an id, returned as stored, which is null when the message carries no subscription
     * id.
     */
    public static class subscription {
        private String id;

        public String getId() {
            return this.id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
