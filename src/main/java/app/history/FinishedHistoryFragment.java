/*
 * Shows the paged list of finished trades. onCreateView builds a RefreshListBinding, and
 * onViewCreated wires the list, adapter and pull listeners before calling loadHistory. loadHistory
 * chooses the logged-in request or the virtual-id request by UserSession.isLoggedIn() and passes
 * the reply to a callback that holds this fragment. That callback writes pages, posts rows into
 * adapter, then calls finishRefresh. pageIndex is shared state: a full reload sets it to 1, and
 * VirtualHistoryUpdater clears the rows on page 1 and appends them on later pages. EventBus is
 * registered once per view and unregistered in onDestroyView.
 */
package app.history;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.AppState;
import app.base.BaseFragment;
import app.binding.HeaderBinding;
import app.binding.RefreshListBinding;
import app.config.ConfigStore;
import c.c.trade.balance.ResultCode;
import c.c.a.session.UserSession;
import app.trade.adapter.FinishedHistoryAdapter;

import b.i.b.ApiClient;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.base.BaseApplication;
import com.lorronia.higoTrade.net.http.bean.TransHistoryRequestBean;
import com.lorronia.higoTrade.net.http.bean.TransInitiateVirtualHistoryRequestBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*已完成*/
public class FinishedHistoryFragment extends BaseFragment {
    public static final int FILTER_ALL = 0;

    public FinishedHistoryAdapter adapter;// 数据清单适配器

    /**
     * Total page count, written by HistoryListCallback from the response's getPages().
     */
    public int pages = 0;// 分页参数

    /**
     * 1-based page to request next; every full reload sets it back to 1.
     */
    public int pageIndex = 1;// 页码参数

    /**
     * Only non-null while the view exists: set in onCreateView and cleared in onDestroyView, so
     * late replies must check it.
     */
    public RefreshListBinding binding; // 布局变量绑定器

    public final void loadHistory() {
        if (UserSession.isLoggedIn()) {
            // The logged-in request takes 1 before pageIndex, while the virtual request below
            // takes pageIndex before 1; keep each order as written.
            ApiClient.getHistory(new TransHistoryRequestBean(AppState.platformType, 1, pageIndex), new HistoryListCallback(this));
        } else {
            // Reads the id under the key vitualId exactly as written; a different key string would
            // read a different entry.
            String virtualId = ConfigStore.getInstance(BaseApplication.instance).getString("vitualId", "");
            ApiClient.getVirtualHistory(new TransInitiateVirtualHistoryRequestBean(virtualId, pageIndex, 1), new VirtualHistoryCallback(this));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_history_finished, container, false);
        // Holds the ID of the view being looked up, so a failed lookup leaves that ID for the
        // error. For example, if the list and noData are found but refreshLayout is null, the
        // message names refreshLayout.
        int id;

        RecyclerView recyclerView = root.findViewById(R.id.histroyRecy);
        if (recyclerView != null) {
            // This is set before the lookup, so a missing noData view leaves this ID for the
            // error.
            id = R.id.noData;
            View noDataView = root.findViewById(R.id.noData);
            if (noDataView != null) {
                // The noData layout is passed as both arguments; the row updater shows or hides
                // binding.header.rootView as the empty state.
                HeaderBinding headerBinding = new HeaderBinding((LinearLayout) noDataView, (LinearLayout) noDataView);
                SmartRefreshLayout smartRefreshLayout = root.findViewById(R.id.refreshLayout);
                if (smartRefreshLayout != null) {
                    this.binding = new RefreshListBinding((RelativeLayout) root, recyclerView, headerBinding, smartRefreshLayout);
                    return root;
                }
                id = R.id.refreshLayout;
            }
        } else id = R.id.histroyRecy;

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        this.binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Paired with unregister in onDestroyView, so each view lifetime registers once; EventBus
        // throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);// 注册eventBus
        adapter = new FinishedHistoryAdapter(requireContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        this.binding.recyclerView.setLayoutManager(linearLayoutManager);// 设置清单的展示模式
        DividerItemDecoration divider;// 设置分割线
        divider = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = requireContext().getDrawable(R.drawable.recy_item_line);
        divider.setDrawable(drawable);
        binding.recyclerView.addItemDecoration(divider);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new HistoryRefreshListener(this));// 刷新、上拉监听器
        binding.refreshLayout.setOnLoadMoreListener(new HistoryLoadMoreListener(this));
        this.loadHistory();// 订单列表
        adapter.listener = new TradeItemListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshBalance(ResultCode balance) {
        // Only codes 310 and 317 reload from page 1; every other code is ignored.
        if (balance.code == 310 || balance.code == 317) {
            pageIndex = 1;
            loadHistory();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager can report visibility before onCreateView, so the reply paths check binding
        // for null.
        if (isVisibleToUser) {
            pageIndex = 1;
            loadHistory();
        }
    }

    public void finishRefresh() {
        // Called from network replies that may arrive after onDestroyView has cleared binding.
        if (binding == null) {
            return;
        }
        // Both are stopped because the same reply path serves pull-to-refresh and load-more.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }
}
