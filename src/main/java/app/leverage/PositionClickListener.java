package app.leverage;

import android.view.View;

public class PositionClickListener implements View.OnClickListener {
    public final LeverageOrderPopup popup;
    public final int times, direction;

    public PositionClickListener(LeverageOrderPopup popup, int times, int direction) {
        this.popup = popup;
        this.times = times;
        this.direction = direction;
    }

    @Override
    public void onClick(View v) {
        // times and direction are fixed at creation and passed unchanged on every click.
        LeverageOrderPopup.showTradeDialog(popup, times, direction);
    }
}
