/*
 * Click handler holding fixed times and direction values; it places an order through
 * LeverageOrderPopup.submitTrade and then closes the rate and confirm popups.
 */
package app.leverage;

import android.view.View;

/**
 * Submits with the current keepMinutes first, then closes both popups; either popup may be null.
 */
public class ApplyAndDismissClick implements View.OnClickListener {
    public final LeverageOrderPopup controller;
    public final int times;
    public final int direction;

    @Override
    public void onClick(View v) {
        // keepMinutes is read when the click happens, not when the listener is built, so a hold
        // time changed later is still used.
        LeverageOrderPopup.submitTrade(controller, controller.keepMinutes, times, direction);
        if (controller.ratePopup != null) {
            controller.ratePopup.dismiss();
        }
        if (controller.confirmPopup != null) {
            controller.confirmPopup.dismiss();
        }
    }

    public ApplyAndDismissClick(LeverageOrderPopup controller, int times, int direction) {
        this.controller = controller;
        this.times = times;
        this.direction = direction;
    }
}
