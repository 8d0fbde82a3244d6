package app.me.callback;

import com.lorronia.higoTrade.Activity.me.ComplainActivity;

public class ComplainRefreshListener implements c.h.a.a.n.c_2 {

    public final ComplainActivity activity;

    public ComplainRefreshListener(ComplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.h.a.a.h.i refreshLayout) {
        // Refresh restarts at page 1, and the list is cleared first so reloaded items aren't
        // appended to the old ones.
        this.activity.dataList.clear();
        this.activity.page = 1;
        ComplainActivity.loadData(this.activity);
    }
}
