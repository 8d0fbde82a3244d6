/*
 * Holds a root with a FrameLayout container, a TabLayout, a title text and a nested title bar
 * binding.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public final class TabsBinding {

    public final LinearLayout rootView;
    public final FrameLayout frameContainer;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final TitleBarBinding titleBar;

    /**
     * Each argument goes to the field of matching type and position, with the title bar last.
     */
    public TabsBinding(LinearLayout linearLayout, FrameLayout frameLayout, TabLayout tabLayout, TextView textView, TitleBarBinding titleBar) {
        this.rootView = linearLayout;
        this.frameContainer = frameLayout;
        this.tabLayout = tabLayout;
        this.titleText = textView;
        this.titleBar = titleBar;
    }
}
