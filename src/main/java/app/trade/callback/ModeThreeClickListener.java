/*
 * Selects platform mode 3 from the full-screen page. It stores 3 in AppState.platformType,
 * refreshes the balance text before closing popupWindow, and posts event 317 on the default
 * EventBus.
 */
package app.trade.callback;

import android.view.View;

import c.a.a.a.Analytics;
import app.base.AppState;
import org.greenrobot.eventbus.EventBus;

public class ModeThreeClickListener implements View.OnClickListener {

    public final TradeFullscreenFragment page;

    public ModeThreeClickListener(TradeFullscreenFragment page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        AppState.platformType = 3;
        TradeFullscreenFragment.refreshBalanceText(page);
        page.popupWindow.dismiss();
        Analytics.postEvent(317, EventBus.getDefault());
    }
}
