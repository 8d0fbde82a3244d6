/*
 * Three-String holder with a getter and setter per field. The fields are declared after the
 * methods, which Java allows, and each reads null until its setter runs.
 */
package com.lorronia.higoTrade.net.http.bean;

public class TransCommonVirtualBalanceQueryRequestBean {

    public String getChannelCode() {
        return channelCode;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getVirtualId() {
        return virtualId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setVirtualId(String virtualId) {
        this.virtualId = virtualId;
    }

    private String channelCode;
    private String packageCode;
    private String virtualId;
}
