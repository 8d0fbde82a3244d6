/*
 * Forwards a pull-to-refresh on the withdrawal list to the fragment's listener, cast to
 * TransactionActivity, and calls refreshRecords(1), the same argument DepositRefreshListener
 * passes.
 */
package app.me.callback;

import com.lorronia.higoTrade.Activity.me.TransactionActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class WithdrawRefreshListener implements OnRefreshListener {
    public final WithdrawRecordFragment owner;

    public WithdrawRefreshListener(WithdrawRecordFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((TransactionActivity) owner.listener).refreshRecords(1);
    }
}
