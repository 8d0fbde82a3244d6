/*
 * Sets the helper's activity background alpha back to 1.0 through ApiClient.setBackgroundAlpha
 * each time the attached popup is dismissed.
 */
package app.leverage;

import android.widget.PopupWindow;

import b.i.b.ApiClient;

public class PopupDismissAlphaListener implements PopupWindow.OnDismissListener {
    public final LeverageTradeHelper owner;

    public PopupDismissAlphaListener(LeverageTradeHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        ApiClient.setBackgroundAlpha(1.0f, owner.activity);
    }
}
