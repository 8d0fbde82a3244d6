/*
 * Holds a tab strip, a frame container, a view pager and a nested title-bar binding under a
 * LinearLayout root.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabViewPagerBinding {
    public final TabLayout tabs;
    public final FrameLayout container;
    public final TitleBarBinding titleBar;
    public final ViewPager pager;
    public final LinearLayout rootView;

    /**
     * The container sits between tabs and titleBar in the arguments, and the pager comes last.
     */
    public TabViewPagerBinding(LinearLayout rootView, TabLayout tabs, FrameLayout container, TitleBarBinding titleBar, ViewPager pager) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.container = container;
        this.titleBar = titleBar;
        this.pager = pager;
    }
}
