/*
 * Holds a MainActivity so that it can be passed to ApiClient when the popup closes; its behaviour
 * matches PopupDismissHandler.
 */
package app.main.handlers;

import android.widget.PopupWindow;

import com.lorronia.higoTrade.Activity.MainActivity;

import b.i.b.ApiClient;

/**
 * Calls ApiClient.setBackgroundAlpha(1, activity) whenever the popup closes, whatever closed it.
 */
public class PopupDismissListener implements PopupWindow.OnDismissListener{
    /**
     * Set once in the constructor and used on every dismissal.
     */
    public final MainActivity activity;

    @Override
    public void onDismiss() {
        ApiClient.setBackgroundAlpha(1, activity);
    }

    public PopupDismissListener(MainActivity activity) {
        this.activity = activity;
    }
}
