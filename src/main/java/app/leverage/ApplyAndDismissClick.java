package app.leverage;

import android.view.View;

/**
 * Submits with the current keepMinutes first, then closes both popups; either popup may be null.
 */
public class ApplyAndDismissClick implements View.OnClickListener {
    public final LeverageOrderPopup controller;
    public final int minValue;
    public final int maxValue;

    @Override
    public void onClick(View v) {
        LeverageOrderPopup.submitTrade(controller, controller.keepMinutes, minValue, maxValue);
        if (controller.ratePopup != null) {
            controller.ratePopup.dismiss();
        }
        if (controller.confirmPopup != null) {
            controller.confirmPopup.dismiss();
        }
    }

    public ApplyAndDismissClick(LeverageOrderPopup controller, int minValue, int maxValue) {
        this.controller = controller;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
