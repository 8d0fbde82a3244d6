/*
 * Models a version-check response parsed by Gson: a result code, a message, an Integer permit
 * value and a nested Data object with the latest version details. Both classes implement
 * Serializable, so the parsed object can be passed on whole. Boxed fields stay null when their key
 * is missing, so code that reads code, permit or forceUpdate has to handle null before unboxing.
 */
package com.lorronia.higoTrade.net.http.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResponseAndroidVersion implements Serializable {

    @SerializedName("code")
    private Integer code;
    /**
     * Null when the response carried no data object, in which case none of the version details are
     * available.
     */
    @SerializedName("data")
    private Data data;
    @SerializedName("msg")
    private String msg;
    @SerializedName("permit")
    private Integer permit;
    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getPermit() {
        return permit;
    }

    public void setPermit(Integer permit) {
        this.permit = permit;
    }

    public static class Data implements Serializable  {

        @SerializedName("lastVersionCode")
        private Integer lastVersionCode;
        @SerializedName("lastVersionName")
        private String lastVersionName;
        @SerializedName("updateDesc")
        private String updateDesc;
        /**
         * Boolean rather than boolean: a missing forceUpdate stays null, and unboxing it in a
         * condition throws NullPointerException.
         */
        @SerializedName("forceUpdate")
        private Boolean forceUpdate;
        @SerializedName("link")
        private String link;
        private int isAllowThirdGG;
        private int isAllowThirdFB;

        public Integer getLastVersionCode() {
            return lastVersionCode;
        }

        public void setLastVersionCode(Integer lastVersionCode) {
            this.lastVersionCode = lastVersionCode;
        }

        public String getLastVersionName() {
            return lastVersionName;
        }

        public void setLastVersionName(String lastVersionName) {
            this.lastVersionName = lastVersionName;
        }

        public String getUpdateDesc() {
            return updateDesc;
        }

        public void setUpdateDesc(String updateDesc) {
            this.updateDesc = updateDesc;
        }

        public Boolean getForceUpdate() {
            return forceUpdate;
        }

        public void setForceUpdate(Boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getIsAllowThirdGG() {
            return isAllowThirdGG;
        }

        public void setIsAllowThirdGG(int isAllowThirdGG) {
            this.isAllowThirdGG = isAllowThirdGG;
        }

        public int getIsAllowThirdFB() {
            return isAllowThirdFB;
        }

        public void setIsAllowThirdFB(int isAllowThirdFB) {
            this.isAllowThirdFB = isAllowThirdFB;
        }
    }
}
