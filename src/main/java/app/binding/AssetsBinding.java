/*
 * Groups the portrait asset-choice screen's root, title bar and asset list. The caller finds all
 * three and passes them in; no lookups happen here.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of activity_assets, the portrait asset choice.
 */
public final class AssetsBinding {

    public final LinearLayout rootView;
    public final TitleBarBinding titleBar;
    public final RecyclerView recyclerView;

    public AssetsBinding(LinearLayout rootView, TitleBarBinding titleBar, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
    }
}
