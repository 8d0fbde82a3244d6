/*
 * Holds an int type and a money string, set once by the constructor and never changed in this
 * class.
 */
package com.lorronia.higoTrade.net.http.bean;

public class RequestGetRedBean {

    private int type;
    private String money;

    public RequestGetRedBean(int type, String money) {
        this.type = type;
        this.money = money;
    }
}
