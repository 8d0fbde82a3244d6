/*
 * Read-only order details used to open Razorpay Checkout: key id, name, the server's orderId, and
 * razMoney as a long. At 100 paise to the rupee, 50000 is 500 rupees. tradeNo is the same kind of
 * value RequestPayResultBean takes.
 */
package com.lorronia.higoTrade.net.http.bean;

/**
 * A deposit order created for Razorpay Checkout; razMoney is in paise.
 */
public class TransRechargeTradeaddResponse {

    private String tradeNo;
    private String razKeyId;
    private String razName;
    private String orderId;
    private long razMoney;

    public String getTradeNo() {
        return tradeNo;
    }

    public String getRazKeyId() {
        return razKeyId;
    }

    public String getRazName() {
        return razName;
    }

    public String getOrderId() {
        return orderId;
    }

    public long getRazMoney() {
        return razMoney;
    }
}
