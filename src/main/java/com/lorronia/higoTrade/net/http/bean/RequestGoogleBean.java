/*
 * Gathers the values for a Google sign-in request: a token, the device and ad identifiers, a
 * registration token, channel and package codes, a type string and an inviter id. It has only the
 * default constructor, so every field starts null and is filled one at a time through setters.
 * toString prints all nine fields, which makes it the place to look when logging the request.
 */
package com.lorronia.higoTrade.net.http.bean;

public class RequestGoogleBean {

    private String token;
    private String virtualId;
    private String adid;
    private String gps_adid;
    private String registrationToken;
    private String channelCode;
    private String packageCode;
    /**
     * Unlike the int type in the other request beans, this one is a String, so in JSON it appears
     * as a quoted value rather than a number.
     */
    private String type;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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

    public String getRegistrationToken() {
        return registrationToken;
    }

    public void setRegistrationToken(String registrationToken) {
        this.registrationToken = registrationToken;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String inviterId;

    public String getInviterId() {
        return inviterId;
    }

    public void setInviterId(String inviterId) {
        this.inviterId = inviterId;
    }

    /**
     * Every field is wrapped in quotes, so an unset field prints as 'null' and an empty one as ''.
     */
    @Override
    public String toString() {
        return "RequestGoogleBean{" +
                "token='" + token + '\'' +
                ", virtualId='" + virtualId + '\'' +
                ", adid='" + adid + '\'' +
                ", gps_adid='" + gps_adid + '\'' +
                ", registrationToken='" + registrationToken + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", packageCode='" + packageCode + '\'' +
                ", type='" + type + '\'' +
                ", inviterId='" + inviterId + '\'' +
                '}';
    }
}
