/*
 * Brings the full-screen trade page's window back to full opacity when its account popup closes.
 */
package app.trade.callback;

import android.widget.PopupWindow;

import b.i.b.ApiClient;

/** PopupWindow.OnDismissListener: restores window alpha. */
public class AccountPopupDismissListener implements PopupWindow.OnDismissListener {

    /**
     * The activity is looked up at dismiss time, so a detached fragment passes null.
     */
    public final TradeFullscreenFragment page;

    public AccountPopupDismissListener(TradeFullscreenFragment p) {
        this.page = p;
    }

    @Override
    public void onDismiss() {
        // Alpha 1 returns the activity window to fully opaque after the popup had dimmed it.
        ApiClient.setBackgroundAlpha(1f, page.getActivity());
    }
}
