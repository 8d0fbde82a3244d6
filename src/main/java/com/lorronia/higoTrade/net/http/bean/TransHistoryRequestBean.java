/*
 * Holds three ints fixed by its only constructor, and bidType and pageNum can be changed later
 * through setters.
 */
package com.lorronia.higoTrade.net.http.bean;

public class TransHistoryRequestBean {

    private int bidType;
    private int pageNum;
    private int demoOrReal;

    /**
     * The first argument is demoOrReal, not bidType. For example, new TransHistoryRequestBean(1,
     * 2, 3) sets demoOrReal to 1, bidType to 2 and pageNum to 3.
     */
    public TransHistoryRequestBean(int demoOrReal,int bidType, int pageNum) {
        this.bidType = bidType;
        this.pageNum = pageNum;
        this.demoOrReal=demoOrReal;
    }

    public int getBidType() {
        return bidType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setBidType(int bidType) {
        this.bidType = bidType;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
