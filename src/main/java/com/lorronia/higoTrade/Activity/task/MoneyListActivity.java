/*
 * Shows money records in a RecyclerView backed by MoneyRecordAdapter and pages through them with
 * the refresh layout. onCreate wires the title bar, the list and both pull listeners, then loads
 * the first page. currentPage and totalPages are public state that the refresh, load-more and
 * updater classes can reach through this activity. loadRecords always sends whatever currentPage
 * holds when it runs. Each answer goes to a new MoneyListCallback, which moves to the UI thread,
 * passes good data to MoneyListUpdater and stops both spinners on every outcome.
 */
package com.lorronia.higoTrade.Activity.task;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.activity.promotion.FinishClickListener;
import app.activity.promotion.LoadMoreListener;
import app.activity.promotion.MoneyListUpdater;
import app.activity.promotion.RefreshListener;
import app.base.BaseActivity;
import app.binding.ImageRefreshBinding;
import app.binding.TitleBarBinding;
import app.trade.adapter.MoneyRecordAdapter;
import b.i.b.ApiClient;
import c.e.a.JsonCallback;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.RequestMoneyListBean;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.ResponseMoneyListBean;
import com.squareup.okhttp.Request;

/**
 * The bonus account's money records (rewards and bonuses received), ten a page: pull to reload,
 * load more up to the last page.
 */
public class MoneyListActivity extends BaseActivity {

    public ImageRefreshBinding binding;
    /**
     * Pages count from 1, so the first request asks for page 1.
     */
    public int currentPage = 1;
    /**
     * Starts at 0; nothing in this class assigns it.
     */
    public int totalPages;
    public MoneyRecordAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_list);
        // The arguments are root, empty view, list, refresh layout and title bar, in that order;
        // the root cast assumes moneyListRoot is a LinearLayout.
        binding = new ImageRefreshBinding((LinearLayout) findViewById(R.id.moneyListRoot), findViewById(R.id.emptyView),
                findViewById(R.id.recyclerView), findViewById(R.id.refreshLayout), TitleBarBinding.bind(findViewById(R.id.titleBar)));
        binding.titleBar.titleText.setText(R.string.bonus_word_account);
        binding.titleBar.backImage.setOnClickListener(new FinishClickListener(this));
        adapter = new MoneyRecordAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new RefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        // The first page loads at once, without waiting for a pull.
        loadRecords();
    }

    /** Requests currentPage. */
    public void loadRecords() {
        // Each request gets its own callback, so every answer is handled separately.
        ApiClient.queryMoneyList(new RequestMoneyListBean(currentPage), new MoneyListCallback(this));
    }

    /** One page of records: applied by MoneyListUpdater, then the list stops refreshing. */
    public static class MoneyListCallback extends JsonCallback {
        public final MoneyListActivity activity;

        public MoneyListCallback(MoneyListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Request request, Exception e) {
            activity.showNetworkError();
            // Both spinners are stopped, so neither the pull-to-refresh nor the load-more gesture
            // stays stuck after a failed request.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.binding.refreshLayout.finishRefresh();
                    activity.binding.refreshLayout.finishLoadMore();
                }
            });
        }

        @Override
        public void onResponse(Object response) {
            final ResponseBean bean = (ResponseBean) response;
            // A non-200 code, or a 200 code with no data, reports the server's msg; the list
            // itself is left as it was.
            if (bean.getCode() != 200 || bean.getData() == null) {
                activity.handleServerMessage(bean.getMsg());
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only a 200 answer that carries data is applied. For example, code 500 skips
                    // the update but still reaches the two finish calls below, so the animations
                    // always end.
                    if (bean.getCode() == 200 && bean.getData() != null) {
                        new MoneyListUpdater(MoneyListCallback.this, (ResponseMoneyListBean) bean.getData()).run();
                    }
                    activity.binding.refreshLayout.finishRefresh();
                    activity.binding.refreshLayout.finishLoadMore();
                }
            });
        }
    }
}
