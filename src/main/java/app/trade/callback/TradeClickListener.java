/*
 * Click handler that sets the global AppState.platformType to 1, closes the popup, refreshes the
 * fragment's balance text and posts analytics event 317.
 */
package app.trade.callback;

import org.greenrobot.eventbus.EventBus;

import android.view.View;

import app.popup.CustomPopup;
import app.base.AppState;
import c.a.a.a.Analytics;

public class TradeClickListener implements View.OnClickListener {
    public final TradeFragment fragment;
    public final CustomPopup dialog;

    public TradeClickListener(TradeFragment fragment, CustomPopup dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppState.platformType = 1;
        dialog.dismiss();
        TradeFragment.updateBalanceText(fragment);
        Analytics.postEvent(317, EventBus.getDefault());
    }
}
