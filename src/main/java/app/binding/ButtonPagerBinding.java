/*
 * Holds references to a layout's root, three buttons, a nested title bar binding and a view pager,
 * all set once in the constructor.
 */
package app.binding;

import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

public final class ButtonPagerBinding {

    public final RelativeLayout rootView;
    public final Button leftButton;
    public final TitleBarBinding titleBar;
    public final Button centerButton;
    public final ViewPager viewPager;
    public final Button rightButton;

    /**
     * Arguments are stored in order, with the title bar third and the pager fifth, placed between
     * the buttons.
     */
    public ButtonPagerBinding(RelativeLayout relativeLayout, Button button, TitleBarBinding titleBar, Button button2, ViewPager viewPager, Button button3) {
        this.rootView = relativeLayout;
        this.leftButton = button;
        this.titleBar = titleBar;
        this.centerButton = button2;
        this.viewPager = viewPager;
        this.rightButton = button3;
    }
}
