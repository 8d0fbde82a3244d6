/*
 * Builds the support screen around a RefreshBinding, wires pull-to-refresh and load-more
 * listeners, and starts two requests: the service contacts (FeedBackCallback) and one page of the
 * user's feedback (FeedBackListCallback). Those callbacks and listeners share this activity's
 * page, totalPages, feedbackList and submitted fields. updateList then copies feedbackList into
 * the adapter on the UI thread. Until the contacts answer has built the adapter, a list that
 * arrives stays only in feedbackList.
 */
package com.lorronia.higoTrade.Activity.me;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.binding.RefreshBinding;
import app.binding.TitleBarBinding;
import app.me.callback.FeedBackCallback;
import app.me.callback.FeedBackCloseListener;
import app.me.callback.FeedBackListCallback;
import app.me.callback.FeedBackLoadMoreListener;
import app.me.callback.FeedBackRefreshListener;
import app.trade.adapter.ServiceFeedbackAdapter;
import b.i.b.ApiClient;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.RequestFeedBackListBean;
import com.lorronia.higoTrade.net.http.bean.TrasnFeedBackListResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Customer support: the service's e-mail and phone, a box to leave feedback, and the user's
 * feedback with the service's replies, a page at a time. Closing returns 410.
 */
public class FeedBackActivity extends BaseActivity {

    public RefreshBinding binding;
    /** Built once the service's contacts arrive (FeedBackServiceRunnable). */
    public ServiceFeedbackAdapter adapter;
    /** The same adapter, under the name ReadStatusUpdateTask reads. */
    public ServiceFeedbackAdapter feedbackAdapter;
    /**
     * The source list: updateList replaces the adapter's items with a full copy of it each time.
     */
    public List<TrasnFeedBackListResponseBean.feedbackList> feedbackList = new ArrayList<>();
    /**
     * Starts at 1, and requestFeedbackList sends whatever value it holds at call time.
     */
    public int page = 1;
    public int totalPages = 1;
    /** Set by a successful submit, so the next list clears the feedback box. */
    public boolean submitted;
    public ClipboardManager clipboard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_feed_back, null);
        // The layout's root view is cast to LinearLayout, so activity_feed_back must have a
        // LinearLayout at its root.
        binding = new RefreshBinding((LinearLayout) view, view.findViewById(R.id.recyclerView), view.findViewById(R.id.refreshLayout),
                TitleBarBinding.bind(view.findViewById(R.id.titleLayout)));
        setContentView(view);
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        binding.titleBar.titleText.setText(R.string.customer_support_title);
        binding.titleBar.backImage.setOnClickListener(new FeedBackCloseListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.refreshLayout.setOnRefreshListener(new FeedBackRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new FeedBackLoadMoreListener(this));
        ApiClient.queryServiceSupport(new FeedBackCallback(this));
        // Shown after the contacts request has started, so both requests are in flight under one
        // loading indicator.
        showLoading();
        requestFeedbackList(this);
    }

    /** Asks for page activity.page of the user's feedback. */
    public static void requestFeedbackList(FeedBackActivity activity) {
        // Reads activity.page when called, so a caller that wants another page sets page first.
        ApiClient.queryFeedbackList(new RequestFeedBackListBean(activity.page), new FeedBackListCallback(activity));
    }

    /** Shows feedbackList (the adapter keeps a copy of its own) and ends the refresh or load-more. */
    public void updateList() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both animations are ended because nothing records whether a refresh or a
                // load-more started this update.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // After a submit, the first item is flagged with setRefresh(true) once and the
                // flag is cleared. If the list is empty, submitted stays set until a list with
                // items arrives.
                if (submitted && feedbackList.size() > 0) {
                    feedbackList.get(0).setRefresh(true);
                    submitted = false;
                }
                // A null adapter means the contacts answer has not arrived yet; the list then
                // waits in feedbackList.
                if (adapter != null) {
                    adapter.items.clear();
                    adapter.items.addAll(feedbackList);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
