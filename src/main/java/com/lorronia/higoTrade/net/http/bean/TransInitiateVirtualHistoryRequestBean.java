/*
 * Carries the guest's virtualId, a page number and the bidType filter (0 active, 1 finished), all
 * fixed at construction, with no getters.
 */
package com.lorronia.higoTrade.net.http.bean;

/**
 * One page of a guest's trades, found by its virtual id: bidType 0 active, 1 finished.
 */
public class TransInitiateVirtualHistoryRequestBean {

    private String virtualId;
    private int pageNum;
    private int bidType;

    public TransInitiateVirtualHistoryRequestBean(String virtualId, int pageNum, int bidType) {
        this.virtualId = virtualId;
        this.pageNum = pageNum;
        this.bidType = bidType;
    }
}
