/*
 * Holds only the order's tradeNo, set once in the constructor.
 */
package com.lorronia.higoTrade.net.http.bean;

/**
 * Asks for the payment status of one deposit order.
 */
public class RequestPayResultBean {

    private String tradeNo;

    public RequestPayResultBean(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
