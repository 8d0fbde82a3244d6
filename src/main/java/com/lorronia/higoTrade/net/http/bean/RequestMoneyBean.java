/*
 * Holds a money amount as a string and an int type, both fixed by the constructor.
 */
package com.lorronia.higoTrade.net.http.bean;

public class RequestMoneyBean {

    private String money;
    private int type;

    public RequestMoneyBean(String money, int type) {
        this.money = money;
        this.type = type;
    }
}
