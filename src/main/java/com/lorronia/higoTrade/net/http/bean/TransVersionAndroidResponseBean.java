/*
 * Describes the newest available app version: a numeric code, a display name, whether updating is
 * mandatory, a description and a link, all exposed through plain accessors.
 */
package com.lorronia.higoTrade.net.http.bean;

public class TransVersionAndroidResponseBean {
    /**
     * lastVersionCode is a boxed Long, so it is null when unset. An unboxing comparison such as
     * getLastVersionCode() > 5 throws NullPointerException in that case.
     */
    private Long lastVersionCode;
    private String lastVersionName;
    /**
     * forceUpdate is a primitive boolean, so an absent value reads as false.
     */
    private boolean forceUpdate;
    private String updateDesc;
    private String link;

    public Long getLastVersionCode() {
        return lastVersionCode;
    }

    public String getLastVersionName() {
        return lastVersionName;
    }

    public String getLink() {
        return link;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setLastVersionCode(Long lastVersionCode) {
        this.lastVersionCode = lastVersionCode;
    }

    public void setLastVersionName(String lastVersionName) {
        this.lastVersionName = lastVersionName;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
    }
}
