/*
 * Holds a sign request: an int type, a money string and a day count, all set by the constructor.
 */
package com.lorronia.higoTrade.net.http.bean;

public class RequestSignBean  {

    private int type;
    private String money;
    private int days;

    public RequestSignBean(int type, String money, int days) {
        this.type = type;
        this.money = money;
        this.days = days;
    }
}
