/*
 * Read-only counterpart of RequestUserInfoBean's three fields; Gson leaves any field the answer
 * omits as null.
 */
package com.lorronia.higoTrade.net.http.bean;

/**
 * The payer details kept for the user: name, mobile and email.
 */
public class TransGetUserInfoReponseBean {

    private String name;
    private String mobile;
    private String email;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }
}
