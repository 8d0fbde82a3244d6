/*
 * Holds a RelativeLayout root with a RecyclerView, a SmartRefreshLayout and a nested HeaderBinding
 * for its header.
 */
package app.binding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding {

    public final RelativeLayout rootView;
    public final RecyclerView recyclerView;
    public final HeaderBinding header;
    public final SmartRefreshLayout refreshLayout;

    /**
     * The header is passed as a binding, not as a view, and its own root is whatever HeaderBinding
     * took as its second argument.
     */
    public RefreshListBinding(RelativeLayout rootView, RecyclerView recyclerView, HeaderBinding header, SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.header = header;
        this.refreshLayout = refreshLayout;
    }
}
