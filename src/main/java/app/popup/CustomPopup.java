/*
 * PopupWindow preset for touchable content that closes on outside touches. It has a transparent
 * background and uses the animate_dialog style unless a style is given.
 */
package app.popup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lorronia.higoTrade.R;

public class CustomPopup extends PopupWindow {

    /**
     * Wraps the content at its own size and stays unfocusable, so focus and key input stay with
     * the window beneath.
     */
    public CustomPopup(View content) {
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(false);
        setAnimationStyle(R.style.animate_dialog);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Uses the given size, in pixels or as LayoutParams constants, and is focusable, unlike the
     * one-argument form.
     */
    public CustomPopup(View content, int width, int height) {
        setContentView(content);
        setWidth(width);
        setHeight(height);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.animate_dialog);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Same as the sized form, but with a caller-chosen animation style resource.
     */
    public CustomPopup(View content, int width, int height, int animationStyle) {
        setContentView(content);
        setWidth(width);
        setHeight(height);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(animationStyle);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
