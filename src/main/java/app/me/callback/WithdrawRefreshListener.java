package app.me.callback;

import com.lorronia.higoTrade.Activity.me.TransactionActivity;

import c.h.a.a.h.RefreshLayout;
import c.h.a.a.n.OnRefreshListener;

public class WithdrawRefreshListener implements OnRefreshListener {
    public final WithdrawRecordFragment owner;

    public WithdrawRefreshListener(WithdrawRecordFragment fragment) {
        owner = fragment;
    }

    /**
     * Pull to refresh calls refreshRecords(1). listener must be a TransactionActivity or the cast
     * throws.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((TransactionActivity) owner.listener).refreshRecords(1);
    }
}
