/*
 * Holds the message id as a long, the same type as a feedback list entry's id.
 */
package com.lorronia.higoTrade.net.http.bean;

/**
 * Marks the reply to the feedback or complaint message id as read.
 */
public class RequestReadBean {

    private long id;

    public RequestReadBean(long id) {
        this.id = id;
    }
}
