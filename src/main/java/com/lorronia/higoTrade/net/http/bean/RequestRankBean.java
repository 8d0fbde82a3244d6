/*
 * Holds a single int type, set by the constructor, for a rank request.
 */
package com.lorronia.higoTrade.net.http.bean;

public class RequestRankBean  {

    private int type;

    public RequestRankBean(int type) {
        this.type = type;
    }
}
