/*
 * Holds one float value together with its long time as a single mutable point, set in the
 * constructor and replaceable through the setters.
 */
package com.lorronia.higoTrade.Activity.trade.bean;

public class TicksShow {

    private float data;
    private long time;

    public TicksShow(float data,long time){
        this.data = data;
        this.time = time;
    }

    public float getData() {
        return data;
    }

    public long getTime() {
        return time;
    }

    public void setData(float data) {
        this.data = data;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
