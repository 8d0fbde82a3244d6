/*
 * Carries the page number for an activity list request, set through the constructor. The field is
 * pageNum while the accessors say pageNumber, so a field-based serializer writes the key pageNum.
 */
package com.lorronia.higoTrade.net.http.bean;

public class TransCommonActivityListRequestBean {

    private int pageNum;

    public TransCommonActivityListRequestBean(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageNumber() {
        return pageNum;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNum = pageNumber;
    }


}
