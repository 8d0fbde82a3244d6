/*
 * Serves as the record listener in selection mode: picking a withdrawal returns it to the calling
 * activity and closes that activity, while deposit events are ignored. WithdrawRecordFragment
 * installs it only when its arguments hold isHideTab true.
 */
package app.me.callback;

import android.content.Intent;

import com.lorronia.higoTrade.net.http.bean.TransRechargeHistoryResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransWithdrawHistoryReponse;

import c.c.a.session.RecordListener;

public class WithdrawSelectListener implements RecordListener {
    public final WithdrawRecordFragment owner;

    public WithdrawSelectListener(WithdrawRecordFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDepositsLoaded(TransRechargeHistoryResponseBean.depositList depositList) {

    }

    /**
     * Returns the given withdrawal under "withdraw" with result code 601, then finishes getActivity().
     * DepositSelectListener uses 600 and "deposit".
     */
    @Override
    public void onWithdrawalsLoaded(TransWithdrawHistoryReponse.withdrawList withdraw) {
        Intent intent = new Intent();
        intent.putExtra("withdraw", withdraw);
        // The fragment must still be attached, since getActivity() is called twice and both calls
        // need a non-null activity.
        owner.getActivity().setResult(601, intent);
        owner.getActivity().finish();
    }
}
