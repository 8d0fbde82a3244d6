/*
 * Holds an activity check reply: content text, a tarUrl, a target string and an int type. A
 * missing type key reads as 0, and nothing here ties any type value to use of tarUrl or target.
 */
package com.lorronia.higoTrade.net.http.bean;

import java.io.Serializable;

public class TransActivityCheckResponseBean implements Serializable {

    private String content;

    private String tarUrl;

    private String target;

    private int type;

    public String getContent() {
        return content;
    }

    public String getTarUrl() {
        return tarUrl;
    }

    public String getTarget() {
        return target;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTarUrl(String tarUrl) {
        this.tarUrl = tarUrl;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setType(int type) {
        this.type = type;
    }
}
