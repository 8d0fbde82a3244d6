/*
 * Forwards a pull-to-refresh on the deposit list to the fragment's presenter, cast to
 * TransactionActivity, and calls refreshRecords(1); a presenter of any other type throws
 * ClassCastException.
 */
package app.me.callback;

import com.lorronia.higoTrade.Activity.me.TransactionActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class DepositRefreshListener implements OnRefreshListener {
    public final DepositRecordFragment owner;

    public DepositRefreshListener(DepositRecordFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((TransactionActivity) owner.presenter).refreshRecords(1);
    }
}
