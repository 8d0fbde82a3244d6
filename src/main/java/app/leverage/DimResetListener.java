/*
 * On dismiss it passes alpha 1.0 to setBackgroundAlpha for the helper's activity, undoing a dimmed
 * background such as the 0.4 set for the close-success popup.
 */
package app.leverage;

import android.widget.PopupWindow;

public class DimResetListener implements PopupWindow.OnDismissListener {
    public final LeverageTradeHelper helper;

    public DimResetListener(LeverageTradeHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onDismiss() {
        b.i.b.ApiClient.setBackgroundAlpha(1.0f, helper.activity);
    }
}
