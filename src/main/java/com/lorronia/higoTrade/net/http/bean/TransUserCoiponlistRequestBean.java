/*
 * Carries a coupon status code and a page number for a paged coupon listing. The constructor sets
 * both and the setters may change them, with no range check, so zero or negative numbers are kept
 * as given.
 */
package com.lorronia.higoTrade.net.http.bean;

public class TransUserCoiponlistRequestBean {
    private int couponStatus;
    private int pageNumber;

    public TransUserCoiponlistRequestBean(int couponStatus, int pageNumber) {
        this.couponStatus = couponStatus;
        this.pageNumber = pageNumber;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
