/*
 * Only the status int, with no setter; it comes from the parsed answer.
 */
package com.lorronia.higoTrade.net.http.bean;

/**
 * Payment status of a deposit order: 0 unpaid, 1 paid, 2 failed.
 */
public class ResponsePayResultBean {

    private int status;

    public int getStatus() {
        return status;
    }
}
