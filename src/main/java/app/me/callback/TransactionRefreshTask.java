/*
 * Runs after transaction records load. It sets the activity's refresh flag and ends the
 * pull-to-refresh and load-more animations on both record fragments. It shows the no-data view
 * only when the current tab's list is empty.
 */
package app.me.callback;

import android.view.View;

import com.lorronia.higoTrade.Activity.me.TransactionActivity;
import com.lorronia.higoTrade.R;

public class TransactionRefreshTask implements Runnable {
    public final TransactionActivity activity;

    public TransactionRefreshTask(TransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refresh = true;
        WithdrawRecordFragment withdrawFragment = activity.withdrawFragment;
        // Both fragments are finished, not just the current tab's, so neither is left spinning.
        withdrawFragment.binding.refreshLayout.finishRefresh();
        withdrawFragment.binding.refreshLayout.finishLoadMore();
        DepositRecordFragment depositFragment = activity.depositFragment;
        depositFragment.binding.refreshLayout.finishRefresh();
        depositFragment.binding.refreshLayout.finishLoadMore();
        // The no-data view is hidden first. It is shown again only when the
        // current tab's list is empty.
        activity.findViewById(R.id.no_data).setVisibility(View.GONE);
        // For example, currentTab 1 with no withdraw items shows the view; a tab value other than
        // 0 or 1 leaves it hidden.
        if (activity.currentTab == 0
        && activity.depositItems.size() == 0){
            activity.findViewById(R.id.no_data).setVisibility(View.VISIBLE);
        }
        if (activity.currentTab == 1
        && activity.withdrawItems.size() == 0){
            activity.findViewById(R.id.no_data).setVisibility(View.VISIBLE);
        }
    }

}
