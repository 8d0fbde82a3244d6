package c.c.trade.balance;

import com.lorronia.higoTrade.net.http.bean.TransCommonBalanceQueryReponseBean;

/**
 * Pairs an integer result code with the balance query response bean.
 */
public class BalanceResult {
    public BalanceResult(int i, TransCommonBalanceQueryReponseBean transCommonBalanceQueryReponseBean) {
        this.code = i;
        this.balance = transCommonBalanceQueryReponseBean;
    }

    public int code;
    public TransCommonBalanceQueryReponseBean balance;
}
