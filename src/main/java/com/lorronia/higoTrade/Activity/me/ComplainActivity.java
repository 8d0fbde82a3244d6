/*
 * Wires the back arrow, the two type buttons, the transaction chooser and the refresh and
 * load-more gestures to listener classes that each receive this activity, then asks for the first
 * page of complaints. showFeedbackList copies feedbackList into the adapter on the UI thread and
 * stops both list indicators. The chosen deposit or withdrawal comes back through onActivityResult
 * as a trade number kept in selectedOrder.
 */
package com.lorronia.higoTrade.Activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.binding.ComplainBinding;
import app.me.callback.ComplainCallback;
import app.me.callback.ComplainCheckedClearListener;
import app.me.callback.ComplainCheckedListener;
import app.me.callback.ComplainCloseClickListener;
import app.me.callback.ComplainLoadMoreListener;
import app.me.callback.ComplainRefreshListener;
import app.me.callback.ComplainTransactionClickListener;
import app.me.callback.FeedbackListCallback;
import app.trade.adapter.FeedbackAdapter;
import b.i.b.ApiClient;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.RequestFeedBackListBean;
import com.lorronia.higoTrade.net.http.bean.TransRechargeHistoryResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransWithdrawHistoryReponse;
import com.lorronia.higoTrade.net.http.bean.TrasnFeedBackListResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Complaints: about a deposit (type 1) or a withdrawal (type 2) chosen from the transaction
 * records, with a subject, and the user's complaints with the service's replies, a page at a
 * time. Closing returns 411.
 */
public class ComplainActivity extends BaseActivity {

    public ComplainBinding binding;
    public FeedbackAdapter adapter;
    /**
     * Clearing dataList empties this too, since both fields hold one list object.
     */
    public List<TrasnFeedBackListResponseBean.feedbackList> feedbackList = new ArrayList<>();
    /** The same list, under the name ComplainRefreshListener clears. */
    public List<TrasnFeedBackListResponseBean.feedbackList> dataList = feedbackList;
    /**
     * page is what requestFeedbackList sends and starts at 1; nothing in this class changes page
     * or totalPages.
     */
    public int page = 1;
    public int totalPages = 1;
    /** Set by a successful submit, so the next list clears the complaint box. */
    public boolean isRefresh;
    /** The trade number of the chosen deposit or withdrawal; "" until one is chosen. */
    public String selectedOrder = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ComplainBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        binding.titleBar.titleText.setText(R.string.complaint_title);
        binding.titleBar.backImage.setOnClickListener(new ComplainCloseClickListener(this));
        binding.firstTypeButton.setOnCheckedChangeListener(new ComplainCheckedListener(this));
        binding.secondTypeButton.setOnCheckedChangeListener(new ComplainCheckedClearListener(this));
        binding.transactionButton.setOnClickListener(new ComplainTransactionClickListener(this));
        adapter = new FeedbackAdapter(feedbackList, new ComplainCallback(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new ComplainRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new ComplainLoadMoreListener(this));
        showLoading();
        // The first load takes the same static path the refresh uses through loadData.
        requestFeedbackList(this);
    }

    /** Asks for page activity.page of the user's complaints. */
    public static void requestFeedbackList(ComplainActivity activity) {
        // activity.page is read at call time, so the page to load must be set before calling.
        ApiClient.queryComplaintList(new RequestFeedBackListBean(activity.page), new FeedbackListCallback(activity));
    }

    /** The same as requestFeedbackList (the refresh calls it so). */
    public static void loadData(ComplainActivity activity) {
        requestFeedbackList(activity);
    }

    /** Shows feedbackList (the adapter keeps a copy of its own) and ends the refresh or load-more. */
    public void showFeedbackList() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both finish calls run on every answer, so whichever gesture started the request
                // stops its indicator.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Only the first complaint is flagged, once per submit: isRefresh is reset here,
                // and an empty list keeps it set until a list with items arrives.
                if (isRefresh && feedbackList.size() > 0) {
                    feedbackList.get(0).setRefresh(true);
                    isRefresh = false;
                }
                // The adapter's list is emptied and refilled each time, so it mirrors feedbackList
                // exactly rather than growing on its own.
                adapter.feedbacks.clear();
                adapter.feedbacks.addAll(feedbackList);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /** The transaction records (request 100) answer 600 with the chosen deposit or 601 with the chosen withdrawal. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and a missing data Intent, e.g. from a back press on the records
        // screen, are ignored.
        if (requestCode != 100 || data == null) {
            return;
        }
        if (resultCode == 600) {
            // The extra is cast to the record type for its result code; any other object under
            // "deposit" would throw ClassCastException.
            selectedOrder = ((TransRechargeHistoryResponseBean.depositList) data.getSerializableExtra("deposit")).getTradeNo();
        } else if (resultCode == 601) {
            selectedOrder = ((TransWithdrawHistoryReponse.withdrawList) data.getSerializableExtra("withdraw")).getTradeNo();
        } else {
            // Any other result code leaves selectedOrder and the views unchanged.
            return;
        }
        // The trade number is shown, and its row revealed, only once a record was actually chosen.
        binding.transactionText.setText(selectedOrder);
        binding.transactionLayout.setVisibility(View.VISIBLE);
    }
}
