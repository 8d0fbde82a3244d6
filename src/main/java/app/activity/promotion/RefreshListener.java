package app.activity.promotion;

import com.lorronia.higoTrade.Activity.task.MoneyListActivity;

import c.h.a.a.h.i;
import c.h.a.a.n.c_2;

/**
 * Pull-to-refresh restarts at page 1, so the updater replaces the list.
 */
public class RefreshListener implements c_2 {

    public final MoneyListActivity activity;

    public RefreshListener(MoneyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i refreshLayout) {
        activity.currentPage = 1;
        activity.loadRecords();
    }
}
