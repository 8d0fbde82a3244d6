/*
 * Read-only userId and account parsed from the server's answer; it has no setters.
 */
package com.lorronia.higoTrade.net.http.bean;

/**
 * The account that a login opened a session for.
 */
public class ResponseLoginBean {

    private int userId;
    private String account;

    public int getUserId() {
        return userId;
    }

    public String getAccount() {
        return account;
    }
}
