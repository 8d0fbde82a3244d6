/*
 * Holds registration data: account credentials, channel and package codes, device ad identifiers
 * and an inviter id. The two constants give ready values for channelCode and packageCode, and the
 * seven-argument constructor is the only way to build an instance. Setters let single fields be
 * changed afterwards.
 */
package com.lorronia.higoTrade.net.http.bean;

/**
 *  注册的请求参数
 */
public class RegisterRequestBean {
    /**
     * Ready value for the channelCode argument, with the packageCode constant below. Both are
     * plain Strings, so callers can still pass any other code.
     */
    public static final String CHANNELCODE_ORGANIC = "Organic";
    public static final String PACKAGECODE_HIGOTRADE = "higoTrade";
    /**
     * Arguments map one to one onto fields in the same order; since all seven are Strings, a wrong
     * order compiles but fills the wrong fields.
     */
    public RegisterRequestBean(String accountName, String password, String channelCode, String packageCode, String adid, String gps_adid, String inviterId) {
        this.accountName = accountName;
        this.password = password;
        this.channelCode = channelCode;
        this.packageCode = packageCode;
        this.adid = adid;
        this.gps_adid = gps_adid;
        this.inviterId = inviterId;
    }

    private String accountName;
    private String password;
    private String channelCode;
    private String packageCode;
    private String adid;
    private String gps_adid;
    private String inviterId;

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

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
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
