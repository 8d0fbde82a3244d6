/*
 * PopupWindow.OnDismissListener bound to one MainActivity. It takes effect only once it is
 * registered on a popup with setOnDismissListener.
 */
package app.main.handlers;

import android.widget.PopupWindow;

import com.lorronia.higoTrade.Activity.MainActivity;

import b.i.b.ApiClient;

public class PopupDismissHandler implements PopupWindow.OnDismissListener {

    /**
     * Fixed at construction; every dismissal passes this same activity to ApiClient.
     */
    public final MainActivity activity;

    public PopupDismissHandler(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Calls ApiClient.setBackgroundAlpha(1, activity) whenever the popup closes, whatever closed it.
     */
    @Override
    public void onDismiss() {
        ApiClient.setBackgroundAlpha(1, activity);
    }
}
