package app.binding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class RefreshListBinding2 {
    public final RecyclerView contentList;
    public final HeaderBinding emptyView;
    public final SmartRefreshLayout swipeRefreshLayout;
    public final RelativeLayout rootView;

    /**
     * emptyView sits between contentList and swipeRefreshLayout in the arguments. The root is a
     * RelativeLayout, not the SmartRefreshLayout.
     */
    public RefreshListBinding2(RelativeLayout rootView, RecyclerView contentList, HeaderBinding emptyView, SmartRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.contentList = contentList;
        this.emptyView = emptyView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
