/*
 * Carries one card number, set only through the constructor, with no getter.
 */
package com.lorronia.higoTrade.net.http.bean;

/**
 * The bank card withdrawals are paid to.
 */
public class RequestBankCardBean {

    private String cardNo;

    public RequestBankCardBean(String cardNo) {
        this.cardNo = cardNo;
    }
}
