/*
 * Holds a list screen's root, an image, a RecyclerView, a SmartRefreshLayout and a nested title
 * bar binding.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ImageRefreshBinding {

    public final LinearLayout rootView;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final TitleBarBinding titleBar;

    /**
     * Every argument is stored unchanged in its matching field, with the title bar last.
     */
    public ImageRefreshBinding(LinearLayout linearLayout, ImageView imageView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TitleBarBinding titleBar) {
        this.rootView = linearLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.titleBar = titleBar;
    }
}
