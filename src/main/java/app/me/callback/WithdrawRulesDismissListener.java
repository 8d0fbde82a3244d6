/*
 * Restores the withdraw screen after a popup closes, using the WithdrawActivity given when the
 * listener was built.
 */
package app.me.callback;

import android.widget.PopupWindow;

import com.lorronia.higoTrade.Activity.me.WithdrawActivity;

/**
 * Whenever the popup closes, by any means, it passes 1f and the activity to ApiClient.setBackgroundAlpha.
 */
public class WithdrawRulesDismissListener implements PopupWindow.OnDismissListener {

    /**
     * Set once in the constructor and read on every dismiss, so one listener serves one activity.
     */
    public final WithdrawActivity activity;

    public WithdrawRulesDismissListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        b.i.b.ApiClient.setBackgroundAlpha(1f, this.activity);
    }
}
