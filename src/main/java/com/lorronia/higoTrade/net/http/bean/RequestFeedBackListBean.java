/*
 * A request body holding just the page number, fixed at construction; it has no getter or setter.
 */
package com.lorronia.higoTrade.net.http.bean;

/**
 * Asks for one page (from 1) of the user's feedback or complaint messages.
 */
public class RequestFeedBackListBean {

    private int pageNum;

    public RequestFeedBackListBean(int pageNum) {
        this.pageNum = pageNum;
    }
}
