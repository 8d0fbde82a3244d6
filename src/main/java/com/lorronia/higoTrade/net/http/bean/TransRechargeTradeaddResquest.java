/*
 * Carries one recharge amount as text. The constructor sets it and the setter can replace it, with
 * no check on format or emptiness.
 */
package com.lorronia.higoTrade.net.http.bean;

public class TransRechargeTradeaddResquest {
    private String rechargeMoney;

    public TransRechargeTradeaddResquest(String rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public String getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(String rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }
}
