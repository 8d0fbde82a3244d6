/*
 * Shows the withdrawal history in a vertical RecyclerView inside a refresh layout. Its refresh and
 * load-more gestures are forwarded to the listener passed in, which those listeners cast to
 * TransactionActivity. The items list is shared with the adapter, so WithdrawListUpdater refills
 * it in place and notifies the adapter. When the arguments hold isHideTab true, the adapter's
 * listener is WithdrawSelectListener, which returns a chosen withdrawal to the caller.
 */
package app.me.callback;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorronia.higoTrade.net.http.bean.TransWithdrawHistoryReponse;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;
import app.binding.WithdrawBinding;
import c.c.a.session.SyncListener;
import app.trade.adapter.WithdrawHistoryAdapter;

public class WithdrawRecordFragment extends BaseFragment {
    public Context context;
    public SyncListener listener;
    public WithdrawBinding binding;

    public WithdrawHistoryAdapter adapter;
    public List<TransWithdrawHistoryReponse.withdrawList> items;

    public WithdrawRecordFragment(Context context, SyncListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WithdrawBinding.inflate(inflater, container, false);
        return binding.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding drops the view references once the view is gone; binding is non-null
        // only between onCreateView and onDestroyView.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A new list and adapter are made each time the view is created, so anything still holding
        // the old list no longer reaches the screen.
        items = new ArrayList<>();
        adapter = new WithdrawHistoryAdapter(requireContext(), items);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new WithdrawRefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new WithdrawLoadListener(this));
        // Selection mode is set only when the arguments are non-null and hold isHideTab true.
        if (getArguments() != null && getArguments().getBoolean("isHideTab", false)) {
            adapter.listener = new WithdrawSelectListener(this);
        }
    }
}
