/*
 * Forwards a load-more gesture on the withdrawal list to the fragment's listener, cast to
 * TransactionActivity, and calls loadMoreRecords(1); DepositLoadListener passes 0 for the same
 * call.
 */
package app.me.callback;

import com.lorronia.higoTrade.Activity.me.TransactionActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class WithdrawLoadListener implements OnLoadMoreListener {
    public final WithdrawRecordFragment owner;

    public WithdrawLoadListener(WithdrawRecordFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ((TransactionActivity) owner.listener).loadMoreRecords(1);
    }
}
