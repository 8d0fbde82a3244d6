/*
 * Selects platform mode 1 from the full-screen page. It stores 1 in AppState.platformType, closes
 * the page's popupWindow, then refreshes the balance text and posts event 317.
 */
package app.trade.callback;

import android.view.View;

import c.a.a.a.Analytics;
import app.base.AppState;
import org.greenrobot.eventbus.EventBus;

public class ModeOneClickListener implements View.OnClickListener {

    public final TradeFullscreenFragment page;

    public ModeOneClickListener(TradeFullscreenFragment page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        AppState.platformType = 1;
        page.popupWindow.dismiss();
        TradeFullscreenFragment.refreshBalanceText(page);
        Analytics.postEvent(317, EventBus.getDefault());
    }
}
