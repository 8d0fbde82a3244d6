/*
 * Shows a paged trade history list loaded from the server. loadHistory requests the current page
 * either as the logged-in user's history or as the guest history keyed by the saved virtual id.
 * Pull-to-refresh, becoming visible, and two balance result codes reset page to 1, while load-more
 * advances it. A timer redraws the list every second. The binding, the timer and the EventBus
 * registration live from onViewCreated to onDestroyView.
 */
package app.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.AppState;
import app.base.BaseFragment;
import app.binding.RefreshListBinding2;
import app.config.ConfigStore;
import c.c.trade.balance.ResultCode;
import c.c.a.session.UserSession;
import app.trade.adapter.ActiveHistoryAdapter;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.base.BaseApplication;
import com.lorronia.higoTrade.net.http.bean.TransHistoryRequestBean;
import com.lorronia.higoTrade.net.http.bean.TransInitiateVirtualHistoryRequestBean;

import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import b.i.b.ApiClient;

/**
 * Tab that shows recent activated history
 */
public class ActivateHistoryFragment extends BaseFragment {

    public ActiveHistoryAdapter adapter;
    public RefreshListBinding2 binding;
    public Timer refreshTimer;
    /**
     * Zero until a reply sets it, so a load-more on page 1 (1 < 0 is false) only stops the
     * indicators.
     */
    public int totalPages = 0;
    /**
     * 1-based page number sent with each request; it is reset to 1 before a full reload.
     */
    public int page = 1;


    public final void loadHistory() {
        // 登录历史
        if (UserSession.isLoggedIn()) {
            // Logged-in users are queried by platform type; guests fall through to the virtual id
            // saved in ConfigStore.
            int type = AppState.platformType;
            ApiClient.getHistory(new TransHistoryRequestBean(type, 0, page), new UserHistoryCallback(this));
        } else {
            String id = ConfigStore.getInstance(BaseApplication.instance).getString("vitualId", "");
            ApiClient.getVirtualHistory(new TransInitiateVirtualHistoryRequestBean(id, page, 0), new ActivateHistoryCallback(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RefreshListBinding2.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops RefreshTask from posting redraws for a view that is being torn down.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        // Matches the register in onViewCreated. Each view creation registers again, so
        // unregistering here keeps the two calls paired.
        EventBus.getDefault().unregister(this);
        binding = null;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        adapter = new ActiveHistoryAdapter(requireContext());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(requireContext().getDrawable(R.drawable.recy_item_line));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new RefreshListener(this));
        binding.refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
        loadHistory();
        adapter.listener = new HistoryAdapterListener(this);
        refreshTimer = new Timer();
        // First run after one second, then every second until onDestroyView cancels it.
        refreshTimer.schedule(new RefreshTask(this), 1000, 1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshBalance(ResultCode result) {
        // Only these two result codes reload the list, starting again from page 1.
        if (result.code == 310 || result.code == 317) {
            page = 1;
            loadHistory();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible, the list restarts at page 1.
        if (isVisibleToUser) {
            page = 1;
            loadHistory();
        }
    }

    /**
     * Stops both the pull-to-refresh and the load-more animation; a reply that arrives after the
     * view is gone has nothing to stop.
     */
    public void finishRefresh() {
        if (binding == null) {
            return;
        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }



}
