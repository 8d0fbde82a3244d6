/*
 * Holds the drawable resource id of one banner page, fixed at construction.
 */
package com.lorronia.higoTrade.net.http.bean;

/**
 * One banner page: the image it shows.
 */
public class BannerBean {

    private final int imageRes;

    public BannerBean(int imageRes) {
        this.imageRes = imageRes;
    }

    public int getImageRes() {
        return imageRes;
    }
}
