/*
 * Holds a FrameLayout root with an icon, a container, a list and four text views, all set once.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageListBinding {

    public final FrameLayout rootView;
    public final ImageView iconView;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView statusText;

    /**
     * All eight arguments are stored in order, and the four TextViews map by position to title,
     * subtitle, price and status, so their order must match the layout.
     */
    public ImageListBinding(FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = frameLayout;
        this.iconView = imageView;
        this.container = linearLayout;
        this.recyclerView = recyclerView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.priceText = textView3;
        this.statusText = textView4;
    }
}
