/*
 * Holds one record: a symbol, start and end money strings, a float value and an integer type.
 */
package com.lorronia.higoTrade.net.http.bean;

public class CacheLineBean {

    private String symbol;
    private String endMoney;
    private String startMoney;
    private float value;
    private int type;
}
