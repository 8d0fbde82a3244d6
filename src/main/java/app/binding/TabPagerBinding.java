/*
 * Holds a root layout with a TabLayout, a nested title bar binding and a ViewPager, all stored as
 * passed.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding {

    public final LinearLayout rootView;
    public final TabLayout tabLayout;
    public final TitleBarBinding titleBar;
    public final ViewPager viewPager;

    /**
     * The binding does not link the tabs to the pager.
     */
    public TabPagerBinding(LinearLayout layout, TabLayout tabLayout, TitleBarBinding titleBar, ViewPager viewPager) {
        this.rootView = layout;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }
}
