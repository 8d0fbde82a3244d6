/*
 * Filled only through setters, with no getters. Any of the three fields left unset stays null.
 */
package com.lorronia.higoTrade.net.http.bean;

/**
 * The user's details sent to be kept with the account: name, mobile and email.
 */
public class RequestUserInfoBean {

    private String name;
    private String mobile;
    private String email;

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
