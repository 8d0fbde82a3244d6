/*
 * Holds a list screen's root, RecyclerView, title bar and four summary text views.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListHeaderBinding {

    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final TitleBarBinding titleBar;
    public final TextView totalText;
    public final TextView countText;
    public final TextView priceText;
    public final TextView statusText;

    /**
     * All seven arguments are kept, and the four TextViews after the title bar map in order to
     * total, count, price and status.
     */
    public ListHeaderBinding(LinearLayout layout, RecyclerView recyclerView, TitleBarBinding titleBar, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = layout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.totalText = textView;
        this.countText = textView2;
        this.priceText = textView3;
        this.statusText = textView4;
    }
}
