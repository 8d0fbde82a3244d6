/*
 * Confirms platform mode 3 from a TradeFragment popup. It stores 3 in the shared
 * AppState.platformType, then refreshes the balance text, closes the popup and posts event 317 on
 * the default EventBus.
 */
package app.trade.callback;

import android.view.View;

import c.a.a.a.Analytics;
import app.base.AppState;
import org.greenrobot.eventbus.EventBus;
import app.popup.CustomPopup;

public class ConfirmModeThreeListener implements View.OnClickListener {

    public final TradeFragment fragment;
    public final CustomPopup popup;

    public ConfirmModeThreeListener(TradeFragment fragment, CustomPopup popup) {
        this.fragment = fragment;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        AppState.platformType = 3;
        TradeFragment.updateBalanceText(fragment);
        popup.dismiss();
        Analytics.postEvent(317, EventBus.getDefault());
    }
}
