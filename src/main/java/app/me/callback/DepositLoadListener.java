/*
 * Forwards a load-more gesture on the deposit list to the fragment's presenter, which must be a
 * TransactionActivity, and calls loadMoreRecords with 0; WithdrawLoadListener passes 1.
 */
package app.me.callback;

import com.lorronia.higoTrade.Activity.me.TransactionActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class DepositLoadListener implements OnLoadMoreListener {
    public final DepositRecordFragment owner;

    public DepositLoadListener(DepositRecordFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ((TransactionActivity) owner.presenter).loadMoreRecords(0);
    }
}
