/*
 * Holds a registration reply: rebateMoney is a double that reads 0.0 when absent, and type is a
 * boxed Integer that stays null when absent.
 */
package com.lorronia.higoTrade.net.http.bean;

public class ResponseRegisterBean {

    private double rebateMoney;
    private Integer type;

    public double getRebateMoney() {
        return rebateMoney;
    }

    public Integer getType() {
        return type;
    }

    public void setRebateMoney(double rebateMoney) {
        this.rebateMoney = rebateMoney;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
