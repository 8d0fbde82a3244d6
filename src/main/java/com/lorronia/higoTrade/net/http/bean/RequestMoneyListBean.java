/*
 * Carries only a page number, set by the constructor, for paging a money list.
 */
package com.lorronia.higoTrade.net.http.bean;

public class RequestMoneyListBean {

    private int pageNum;

    public RequestMoneyListBean(int pageNum) {
        this.pageNum = pageNum;
    }
}
