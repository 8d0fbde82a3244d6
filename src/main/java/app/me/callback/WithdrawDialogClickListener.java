/*
 * On click, dismisses the popup, posts a BalanceResult with code 315 and a null payload on the
 * default EventBus, then closes the withdraw activity.
 */
package app.me.callback;

import android.view.View;

import com.lorronia.higoTrade.Activity.me.WithdrawActivity;

import app.popup.CustomPopup;
import c.c.trade.balance.BalanceResult;
import org.greenrobot.eventbus.EventBus;

public class WithdrawDialogClickListener implements View.OnClickListener {
    public final WithdrawActivity activity;
    public final CustomPopup dialog;

    public WithdrawDialogClickListener(WithdrawActivity activity, CustomPopup dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Every subscriber registered for BalanceResult on the default bus receives this event.
        EventBus.getDefault().post(new BalanceResult(315, null));
        activity.finish();
    }
}
