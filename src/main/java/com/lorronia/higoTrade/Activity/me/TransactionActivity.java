/*
 * Two-tab pager of deposit and withdrawal records. Each load method captures its page number and
 * sends the query. On a 200 answer with data it stores the page count, clears the list when the
 * page is 1, appends the records, and pushes the whole list to the tab's fragment. Every answer,
 * good or bad, ends with TransactionRefreshTask on the UI thread. TransactionPageListener drives
 * the first load. loadFirstTab and loadSecondTab restart at page 1, refreshRecords reloads the tab
 * named by currentTab, and loadMoreRecords advances one page.
 */
package com.lorronia.higoTrade.Activity.me;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;
import app.binding.TitleBarBinding;
import app.me.callback.DepositListUpdater;
import app.me.callback.DepositRecordFragment;
import app.me.callback.TransactionCloseListener;
import app.me.callback.TransactionPageListener;
import app.me.callback.TransactionRefreshTask;
import app.me.callback.WithdrawListUpdater;
import app.me.callback.WithdrawRecordFragment;
import b.i.b.ApiClient;
import c.c.a.session.SyncListener;
import c.e.a.JsonCallback;

import com.google.android.material.tabs.TabLayout;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.RequestMoneyListBean;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransRechargeHistoryResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransWithdrawHistoryReponse;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * Deposit (tab 0) and withdrawal (tab 1) records, paged, each tab loaded the first time it shows.
 * Extras: defaultPosition (the tab shown first) and isHideTab (selection mode: the tabs are hidden
 * and a tapped record goes back, 600 "deposit" / 601 "withdraw").
 */
public class TransactionActivity extends BaseActivity implements SyncListener {

    /**
     * Read by refreshRecords to choose the tab; nothing in this class writes it.
     */
    public int currentTab;
    /** Every loaded record of each tab, in order; the tabs' lists are refilled from these. */
    public final List<TransRechargeHistoryResponseBean.depositList> depositItems = new ArrayList<>();
    public final List<TransWithdrawHistoryReponse.withdrawList> withdrawItems = new ArrayList<>();
    public boolean refresh;
    public DepositRecordFragment depositFragment;
    public WithdrawRecordFragment withdrawFragment;
    public int depositPage = 1;
    /**
     * Zero until the first deposit answer. A load-more before then only ends the refresh, because
     * 1 < 0 is false.
     */
    public int depositPages;
    public int withdrawPage = 1;
    public int withdrawPages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction);
        TitleBarBinding titleBar = TitleBarBinding.bind(findViewById(R.id.titleBar));
        titleBar.titleText.setText(R.string.transaction_title);
        titleBar.backImage.setOnClickListener(new TransactionCloseListener(this));
        // One Bundle instance carries the flag to both fragments.
        boolean hideTab = getIntent().getBooleanExtra("isHideTab", false);
        Bundle args = new Bundle();
        args.putBoolean("isHideTab", hideTab);
        depositFragment = new DepositRecordFragment(this, this);
        depositFragment.setArguments(args);
        withdrawFragment = new WithdrawRecordFragment(this, this);
        withdrawFragment.setArguments(args);
        ViewPager pager = findViewById(R.id.viewPager);
        // With this behaviour only the page on screen is resumed. getItem returns the two fields,
        // so the pager shows these instances.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? depositFragment : withdrawFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.deposit_title : R.string.withdraw_title);
            }
        });
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(pager);
        tabLayout.setVisibility(hideTab ? View.GONE : View.VISIBLE);
        // For example, defaultPosition 1 opens the withdrawals tab.
        final int position = getIntent().getIntExtra("defaultPosition", 0);
        pager.setCurrentItem(position);
        final TransactionPageListener pageListener = new TransactionPageListener(this);
        pager.addOnPageChangeListener(pageListener);
        // The first tab loads once the pager has made its pages (posted until after its first layout).
        pager.post(new Runnable() {
            @Override
            public void run() {
                // Called by hand because the listener was added after setCurrentItem, and staying
                // on position 0 would fire no page change at all.
                pageListener.onPageSelected(position);
            }
        });
    }

    public void loadFirstTab() {
        depositPage = 1;
        loadDeposits();
    }

    public void loadSecondTab() {
        withdrawPage = 1;
        loadWithdrawals();
    }

    /** Reloads the shown tab from page. */
    public void refreshRecords(int page) {
        if (currentTab == 0) {
            depositPage = page;
            loadDeposits();
        } else {
            withdrawPage = page;
            loadWithdrawals();
        }
    }

    /** The next page of tab (0 deposits, 1 withdrawals); after the last one the list stays as it is. */
    public void loadMoreRecords(int tab) {
        // For example, depositPage 2 of 3 loads page 3, while 3 of 3 only runs the refresh task. A
        // tab other than 0 or 1 also ends there.
        if (tab == 0 && depositPage < depositPages) {
            depositPage++;
            loadDeposits();
        } else if (tab == 1 && withdrawPage < withdrawPages) {
            withdrawPage++;
            loadWithdrawals();
        } else {
            runOnUiThread(new TransactionRefreshTask(this));
        }
    }

    public void loadDeposits() {
        // Captured so the answer knows which page it belongs to, even if depositPage moves before
        // the reply.
        final int page = depositPage;
        ApiClient.queryDepositHistory(new RequestMoneyListBean(page), new RecordsCallback() {
            @Override
            public void show(Object data) {
                TransRechargeHistoryResponseBean history = (TransRechargeHistoryResponseBean) data;
                depositPages = history.getPages();
                if (page == 1) {
                    depositItems.clear();
                }
                depositItems.addAll(history.getDepositList());
                // Run directly because show is called inside onResponse's UI-thread runnable.
                new DepositListUpdater(depositFragment, depositItems).run();
            }
        });
    }

    public void loadWithdrawals() {
        // Captured for the same reason as in loadDeposits: the page is decided when the request is
        // sent.
        final int page = withdrawPage;
        ApiClient.queryWithdrawHistory(new RequestMoneyListBean(page), new RecordsCallback() {
            @Override
            public void show(Object data) {
                TransWithdrawHistoryReponse history = (TransWithdrawHistoryReponse) data;
                withdrawPages = history.getPages();
                if (page == 1) {
                    withdrawItems.clear();
                }
                withdrawItems.addAll(history.getWithdrawLists());
                new WithdrawListUpdater(withdrawFragment, withdrawItems).run();
            }
        });
    }

    /** One page of records: shown on the UI thread, then both lists stop refreshing. */
    public abstract class RecordsCallback extends JsonCallback {

        public abstract void show(Object data);

        @Override
        public void onError(Request request, Exception e) {
            showNetworkError();
            runOnUiThread(new TransactionRefreshTask(TransactionActivity.this));
        }

        @Override
        public void onResponse(Object response) {
            final ResponseBean bean = (ResponseBean) response;
            // A non-200 code or null data shows the server's message where the answer arrives,
            // before the hop to the UI thread. The lists are left untouched.
            if (bean.getCode() != 200 || bean.getData() == null) {
                handleServerMessage(bean.getMsg());
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (bean.getCode() == 200 && bean.getData() != null) {
                        show(bean.getData());
                    }
                    // Always run, so the refresh and load-more animations stop even when nothing
                    // was shown.
                    new TransactionRefreshTask(TransactionActivity.this).run();
                }
            });
        }
    }
}
