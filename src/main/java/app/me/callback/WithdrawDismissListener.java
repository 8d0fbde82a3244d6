/*
 * Whenever the popup is dismissed, passes 1.0f, the fully opaque end of Android's 0-to-1 alpha
 * scale, to ApiClient.setBackgroundAlpha for the withdraw activity.
 */
package app.me.callback;

import android.widget.PopupWindow;

import com.lorronia.higoTrade.Activity.me.WithdrawActivity;

import b.i.b.ApiClient;

public class WithdrawDismissListener implements PopupWindow.OnDismissListener {
    public final WithdrawActivity activity;
    public WithdrawDismissListener(WithdrawActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onDismiss() {
        ApiClient.setBackgroundAlpha(1.0f, activity);
    }
}
