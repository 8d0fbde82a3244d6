package app.me.callback;

import android.view.View;

import com.lorronia.higoTrade.Activity.me.TransactionActivity;
import com.lorronia.higoTrade.R;

/**
 * Ends refresh and load-more on both fragments' layouts, then updates the no-data view for the
 * current tab.
 */
public class TransactionRefreshTask implements Runnable {
    public final TransactionActivity activity;

    public TransactionRefreshTask(TransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refresh = true;
        WithdrawRecordFragment tradeFragment = activity.withdrawFragment;
        tradeFragment.binding.refreshLayout.finishRefresh();
        tradeFragment.binding.refreshLayout.finishLoadMore();
        TradeRecordFragment depositFragment = activity.depositFragment;
        depositFragment.binding.refreshLayout.finishRefresh();
        depositFragment.binding.refreshLayout.finishLoadMore();
        TransactionActivity activity1 = activity;
        // The no-data view is hidden first (8 is View.GONE). It is shown again only when the
        // current tab's list is empty.
        activity1.findViewById(R.id.no_data).setVisibility(8);
        if (activity1.currentTab == 0
        && activity1.depositItems.size() == 0){
            activity1.findViewById(R.id.no_data).setVisibility(View.VISIBLE);
        }
        if (activity1.currentTab == 1
        && activity1.withdrawItems.size() == 0){
            activity1.findViewById(R.id.no_data).setVisibility(View.VISIBLE);
        }
    }

}
