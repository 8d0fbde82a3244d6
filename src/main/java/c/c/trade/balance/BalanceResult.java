/*
 * Pairs an integer result code with the balance query response bean that came with it; both fields
 * are public and mutable.
 */
package c.c.trade.balance;

import com.lorronia.higoTrade.net.http.bean.TransCommonBalanceQueryReponseBean;

public class BalanceResult {
    public BalanceResult(int code, TransCommonBalanceQueryReponseBean balance) {
        this.code = code;
        this.balance = balance;
    }

    public int code;
    public TransCommonBalanceQueryReponseBean balance;
}
