/*
 * On pull-to-refresh, resets MoneyListActivity's currentPage to 1 and reloads, so the result
 * replaces the list instead of appending, and load-more counts again from the first page.
 */
package app.activity.promotion;

import com.lorronia.higoTrade.Activity.task.MoneyListActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RefreshListener implements OnRefreshListener {

    public final MoneyListActivity activity;

    public RefreshListener(MoneyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.currentPage = 1;
        activity.loadRecords();
    }
}
