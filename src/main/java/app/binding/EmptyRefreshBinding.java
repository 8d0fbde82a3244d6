/*
 * Holds a FrameLayout root with an empty-state icon, a SmartRefreshLayout and a RecyclerView,
 * stored exactly in argument order.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class EmptyRefreshBinding {

    public final FrameLayout rootView;
    public final ImageView emptyIcon;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    /**
     * Nothing is checked for null, so a missing view is stored as null.
     */
    public EmptyRefreshBinding(FrameLayout frameLayout, ImageView imageView, SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.emptyIcon = imageView;
        this.refreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView;
    }
}
