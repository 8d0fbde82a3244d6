/*
 * Records one socket exchange: a demo id, the request and response text, and an app id, all set by
 * the constructor.
 */
package com.lorronia.higoTrade.net.http.bean;

public class RequestSocketBean {

    private String demoId;
    private String reqInfo;
    private String respInfo;
    private String appId;

    public RequestSocketBean(String demoId, String reqInfo, String respInfo, String appId) {
        this.demoId = demoId;
        this.reqInfo = reqInfo;
        this.respInfo = respInfo;
        this.appId = appId;
    }

    /**
     * The only way to read the fields back; each is quoted, so a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "RequestSocketBean{" +
                "demoId='" + demoId + '\'' +
                ", reqInfo='" + reqInfo + '\'' +
                ", respInfo='" + respInfo + '\'' +
                ", appId='" + appId + '\'' +
                '}';
    }
}
