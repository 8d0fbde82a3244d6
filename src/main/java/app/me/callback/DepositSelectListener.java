/*
 * Serves as the record listener when deposit records are being picked: choosing a deposit sends it
 * back to the calling activity as the result and closes the screen, while withdrawal events are
 * ignored.
 */
package app.me.callback;

import android.content.Intent;

import com.lorronia.higoTrade.net.http.bean.TransRechargeHistoryResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransWithdrawHistoryReponse;

import c.c.a.session.RecordListener;

public class DepositSelectListener implements RecordListener {
    public final DepositRecordFragment owner;

    public DepositSelectListener(DepositRecordFragment owner) {
        this.owner = owner;
    }

    /**
     * Returns the given deposit under "deposit" with result code 600, then finishes getActivity().
     * WithdrawSelectListener uses 601 and "withdraw".
     */
    @Override
    public void onDepositsLoaded(TransRechargeHistoryResponseBean.depositList depositList) {
        Intent intent = new Intent();
        intent.putExtra("deposit", depositList);
        // getActivity() is called twice and must be non-null both times, so the fragment has to be
        // attached when a record is picked.
        owner.getActivity().setResult(600, intent);
        owner.getActivity().finish();
    }

    @Override
    public void onWithdrawalsLoaded(TransWithdrawHistoryReponse.withdrawList withdraw) {

    }
}
