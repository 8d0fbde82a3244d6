/*
 * On click, opens the stop-loss and take-profit dialog through LeverageOrderPopup.showTradeDialog,
 * passing the popup, times and direction captured when showConfirmPopup built it for its
 * take-profit row.
 */
package app.leverage;

import android.view.View;

public class OrderPopupClickListener implements View.OnClickListener {
    public final LeverageOrderPopup owner;
    /**
     * showConfirmPopup passes its times into this field, which showTradeDialog receives as
     * times.
     */
    public final int times;
    public final int direction;

    public OrderPopupClickListener(LeverageOrderPopup leverageOrderPopup, int times, int direction) {
        owner = leverageOrderPopup;
        this.times = times;
        this.direction = direction;
    }

    @Override
    public void onClick(View v) {
        LeverageOrderPopup.showTradeDialog(owner, times, direction);
    }
}
