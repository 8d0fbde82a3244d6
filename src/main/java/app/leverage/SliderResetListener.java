/*
 * When its popup is dismissed, it clears the stop-loss and take-profit rates to 0, dropping any
 * values that TimeSettingsApplyClick stored.
 */
package app.leverage;

import android.widget.PopupWindow;

public class SliderResetListener implements PopupWindow.OnDismissListener {
    public final LeverageOrderPopup controller;

    @Override
    public void onDismiss() {
        controller.stopLossRate = 0;
        controller.takeProfitRate = 0;
    }

    public SliderResetListener(LeverageOrderPopup controller) {
        this.controller = controller;
    }
}
