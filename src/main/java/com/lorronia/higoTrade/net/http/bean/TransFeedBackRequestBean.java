/*
 * Holds the message text and its int type, both set once in the constructor, with no getters.
 */
package com.lorronia.higoTrade.net.http.bean;

/**
 * A new feedback message for customer support.
 */
public class TransFeedBackRequestBean {

    private String content;
    private int type;

    public TransFeedBackRequestBean(String content, int type) {
        this.content = content;
        this.type = type;
    }
}
