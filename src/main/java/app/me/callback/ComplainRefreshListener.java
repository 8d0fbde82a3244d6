/*
 * Handles pull-to-refresh on the complaint screen by emptying the activity's loaded items,
 * rewinding paging to the first page and reloading through ComplainActivity.loadData.
 */
package app.me.callback;

import com.lorronia.higoTrade.Activity.me.ComplainActivity;

public class ComplainRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    public final ComplainActivity activity;

    public ComplainRefreshListener(ComplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // List and page are reset before the load so the reload starts from page 1 instead of
        // appending to the old items.
        this.activity.dataList.clear();
        this.activity.page = 1;
        ComplainActivity.loadData(this.activity);
    }
}
