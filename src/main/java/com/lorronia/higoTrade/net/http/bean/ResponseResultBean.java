/*
 * Holds a result with a trade number and an amount kept as a String. Callers must parse the amount
 * before doing any arithmetic with it.
 */
package com.lorronia.higoTrade.net.http.bean;

public class ResponseResultBean {

    private String amount;
    private String tradeNo;

    public String getAmount() {
        return amount;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
