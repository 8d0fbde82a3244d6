/*
 * Restores the UserCenterActivity background alpha to 1.0F through ApiClient.setBackgroundAlpha
 * whenever the popup it is attached to is dismissed.
 */
package app.trade.callback;

import b.i.b.ApiClient;

import android.widget.PopupWindow;

import com.lorronia.higoTrade.Activity.trade.UserCenterActivity;

/**
 * The {@link android.widget.PopupWindow} dismissal listener that interact with this activity.
 */
public class UserCenterDismissListener implements PopupWindow.OnDismissListener {
    public final UserCenterActivity activity;

    public UserCenterDismissListener(UserCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        ApiClient.setBackgroundAlpha(1.0F, activity);
    }
}
