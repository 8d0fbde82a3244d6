/*
 * Carries a withdrawal amount and a card number, both as strings, set together through the
 * constructor. The constructor takes withdrawMoney first and cardNo second, and because both are
 * String, a swapped call compiles without error.
 */
package com.lorronia.higoTrade.net.http.bean;

public class TransWithdrawTradeAddRequestBean {
    private String withdrawMoney;
    private String cardNo;

    public TransWithdrawTradeAddRequestBean(String withdrawMoney, String cardNo) {
        this.withdrawMoney = withdrawMoney;
        this.cardNo = cardNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getWithdrawMoney() {
        return withdrawMoney;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setWithdrawMoney(String withdrawMoney) {
        this.withdrawMoney = withdrawMoney;
    }
}
