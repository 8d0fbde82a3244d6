package app.activity.promotion;

import com.lorronia.higoTrade.Activity.task.MoneyListActivity;

import c.h.a.a.h.i;
import c.h.a.a.n.b_2;

/**
 * Asks for the next page only while currentPage is below totalPages from the last response.
 */
public class LoadMoreListener implements b_2 {

    public final MoneyListActivity activity;

    public LoadMoreListener(MoneyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i refreshLayout) {
        if (activity.currentPage < activity.totalPages) {
            activity.currentPage++;
            activity.loadRecords();
        } else {
            activity.binding.refreshLayout.g();
        }
    }
}
