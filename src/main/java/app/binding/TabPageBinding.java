/*
 * Holds the LinearLayout root and the nested title-bar binding of a page built from a frame
 * container and a tab strip.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

public final class TabPageBinding {
    public final TitleBarBinding titleBar;
    public final LinearLayout rootView;

    public TabPageBinding(LinearLayout rootView, FrameLayout container, TabLayout tabs, TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }
}
