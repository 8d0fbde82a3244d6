package app.activity.promotion;

import android.view.View;

import com.lorronia.higoTrade.Activity.task.MoneyListActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseMoneyListBean;

import app.trade.adapter.MoneyRecordAdapter;

import java.util.List;

/**
 * Applies one page of money records to the list. Page 1 replaces the existing records, and any
 * later page appends to them.
 */
public class MoneyListUpdater implements Runnable {
    public final MoneyListActivity.MoneyListCallback outer;
    public final ResponseMoneyListBean bean;

    public MoneyListUpdater(MoneyListActivity.MoneyListCallback outer, ResponseMoneyListBean bean) {
        this.outer = outer;
        this.bean = bean;
    }

    @Override
    public void run() {
        // Stored even when the page is empty, so load-more stops at the latest page count.
        outer.activity.totalPages = bean.getPages();
        if (bean.getRecordList().size() > 0) {
            outer.activity.binding.imageView.setVisibility(View.GONE);
            MoneyRecordAdapter adapter = outer.activity.adapter;
            List<ResponseMoneyListBean.RecordListDTO> recordList = bean.getRecordList();
            int page = outer.activity.currentPage;
            if (page == 1) {
                adapter.records.clear();
                adapter.records.addAll(recordList);
                adapter.notifyDataSetChanged();
            } else {
                adapter.records.addAll(recordList);
                int size = adapter.records.size();
                // the page's records are inserted after the ones already loaded
                adapter.notifyItemRangeInserted(size - recordList.size(), recordList.size());
            }
        } else {
            MoneyListActivity activity = outer.activity;
            // An empty page after the first keeps the loaded records, and the empty view stays as
            // it was. An empty first page (a refresh) drops the records shown before.
            if (activity.currentPage == 1) {
                activity.adapter.records.clear();
                activity.adapter.notifyDataSetChanged();
                activity.binding.imageView.setVisibility(View.VISIBLE);
            }
        }
    }
}
