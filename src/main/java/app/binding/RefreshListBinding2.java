package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lorronia.higoTrade.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding2 {
    public final RecyclerView recyclerView;
    public final HeaderBinding emptyView;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout rootView;

    /**
     * emptyView sits between recyclerView and refreshLayout in the arguments. The root is a
     * RelativeLayout, not the SmartRefreshLayout.
     */
    public RefreshListBinding2(RelativeLayout rootView, RecyclerView recyclerView, HeaderBinding emptyView, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.refreshLayout = refreshLayout;
    }

    /** Inflates fragment_history_active (a list, its empty view and the refresh layout around the list). */
    public static RefreshListBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_history_active, parent, attachToParent);
        LinearLayout empty = root.findViewById(R.id.noData);
        return new RefreshListBinding2((RelativeLayout) root, root.findViewById(R.id.histroyRecy), new HeaderBinding(empty, empty), root.findViewById(R.id.refreshLayout));
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
