/*
 * Carries three device identifiers for a version request: the Android id, an IP code and a SIM
 * code.
 */
package com.lorronia.higoTrade.net.http.bean;

public class RequestAndroidVersion {

    private  String androidId  ;

    private String ipCode;

    private String simCode;

    /**
     * Takes simCode first and androidId last, the reverse of the field order above, so check the
     * argument order when calling.
     */
    public RequestAndroidVersion(String simCode, String ipCode, String androidId) {
        this.simCode = simCode;
        this.ipCode = ipCode;
        this.androidId = androidId;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getIpCode() {
        return ipCode;
    }

    public void setIpCode(String ipCode) {
        this.ipCode = ipCode;
    }

    public String getSimCode() {
        return simCode;
    }

    public void setSimCode(String simCode) {
        this.simCode = simCode;
    }
}
