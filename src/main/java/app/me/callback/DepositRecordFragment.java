/*
 * Shows a deposit history list inside a refreshable layout and hands data loading to listener
 * objects that receive this fragment. Each new view gets a fresh, empty items list, an adapter
 * over it and a vertical layout manager. Refresh and load-more listeners are then attached. A
 * selection listener is attached only when the isHideTab argument is true. The binding exists only
 * between onCreateView and onDestroyView, and code that runs outside that window reads null.
 */
package app.me.callback;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.binding.WithdrawBinding;
import app.trade.adapter.RechargeHistoryAdapter;
import c.c.a.session.SyncListener;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.TransRechargeHistoryResponseBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the deposit history list. Refresh, load-more and row selection are each handed to a
 * deposit listener that receives this fragment.
 */
public class DepositRecordFragment extends BaseFragment {
    public SyncListener presenter;
    public Context context;

    public DepositRecordFragment(Context context, SyncListener presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    public RecyclerView recyclerView;
    public RechargeHistoryAdapter adapter;

    public List<TransRechargeHistoryResponseBean.depositList> items;


    public WithdrawBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment's view is the inflated binding's rootView. With attachToRoot false, the
        // framework adds that view to the container.
        binding = WithdrawBinding.inflate(inflater, container, false);
        return binding.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call, binding is null, so any code that reads binding.refreshLayout must run
        // while the view exists.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.recyclerView);

        // Each new view gets a fresh, empty list, so the adapter starts with no rows.
        items = new ArrayList<>();

        adapter = new RechargeHistoryAdapter(requireContext(), items);

        // VERTICAL is already LinearLayoutManager's default, so rows stack top to bottom either
        // way.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        // This relies on binding, which onCreateView set for the current view.
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        // pull-to-refresh listener is stored directly in the layout's field
        refreshLayout.setOnRefreshListener(new DepositRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new DepositLoadListener(this));
        // Selection mode (isHideTab) only, as on the withdraw tab.
        if (getArguments() != null && getArguments().getBoolean("isHideTab", false)) {
            // Example: arguments with isHideTab true install the listener. Missing arguments, or
            // false, leave the adapter's callback as the adapter set it, so row taps do not reach
            // a DepositSelectListener.
            adapter.callback = new DepositSelectListener(this);
        }

    }
}
