/*
 * Paging parameters for a share list: page number, page size and a one-day flag, all ints fixed by
 * the constructor.
 */
package com.lorronia.higoTrade.net.http.bean;

public class RequestShareListBean {

    private int pageNum;
    private int pageSize;
    private int oneDayFlag;

    public RequestShareListBean(int pageNum, int pageSize, int oneDayFlag) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.oneDayFlag = oneDayFlag;
    }
}
