/*
 * Bundles the credentials and device identifiers sent with a login request. All six values are set
 * together through the constructor, and there is no no-arg constructor, so an instance cannot be
 * built empty.
 */
package com.lorronia.higoTrade.net.http.bean;

/**
 *  登录请求参数
 */
public class LoginRequestBean {


    /**
     * Stores each argument as given with no checks; a null argument leaves the matching field
     * null.
     */
    public LoginRequestBean(String accountName, String password, String virtualId, String adid, String gps_adid, String registrationToken) {
        this.accountName = accountName;
        this.password = password;
        this.virtualId = virtualId;
        this.adid = adid;
        this.gps_adid = gps_adid;
        this.registrationToken = registrationToken;
    }

    private String accountName;
    private String password;
    private String virtualId;
    private String adid;
    /**
     * If this object is serialized by field name, as Gson does by default, each field name becomes
     * a JSON key, so renaming gps_adid or any other field changes the request body.
     */
    private String gps_adid;

    private String registrationToken;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getVirtualId() {
        return virtualId;
    }

    public void setVirtualId(String virtualId) {
        this.virtualId = virtualId;
    }

    public String getAdid() {
        return adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public String getGps_adid() {
        return gps_adid;
    }

    public void setGps_adid(String gps_adid) {
        this.gps_adid = gps_adid;
    }


}
