/*
 * Holds the trade id as an int, the same type as the id in TransInitiateResponseBean.trade.
 */
package com.lorronia.higoTrade.net.http.bean;

/**
 * Asks for the result of one trade, by its id.
 */
public class TransResultSingleRequestBean {

    private int id;

    public TransResultSingleRequestBean(int id) {
        this.id = id;
    }
}
