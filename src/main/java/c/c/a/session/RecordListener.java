/*
 * Callback for deposit and withdrawal history, with one method per record kind, each taking the
 * list type from its own response bean.
 */
package c.c.a.session;

import com.lorronia.higoTrade.net.http.bean.TransRechargeHistoryResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransWithdrawHistoryReponse;

/**
 * 充提记录
 */
public interface RecordListener {
    void onDepositsLoaded(TransRechargeHistoryResponseBean.depositList list);
    void onWithdrawalsLoaded(TransWithdrawHistoryReponse.withdrawList list);
}
