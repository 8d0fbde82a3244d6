/*
 * Wraps one mutable ticks string, and TICKS_TICKS_CURRENT supplies a ready-made value to construct
 * it with.
 */
package com.lorronia.higoTrade.Activity.trade.bean;

public class Ticks {
    public final static String TICKS_TICKS_CURRENT = "R_100";
    private String ticks;

    public Ticks(String ticks) {
        this.ticks = ticks;
    }

    public String getTicks() {
        return ticks;
    }

    public void setTicks(String ticks) {
        this.ticks = ticks;
    }
}
