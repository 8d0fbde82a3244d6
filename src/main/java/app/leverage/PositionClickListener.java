package app.leverage;

import android.view.View;

public class PositionClickListener implements View.OnClickListener {
    public final LeverageOrderPopup popup;
    public final int start, end;

    public PositionClickListener(LeverageOrderPopup popup, int start, int end) {
        this.popup = popup;
        this.start = start;
        this.end = end;
    }

    @Override
    public void onClick(View v) {
        // start and end are fixed at creation and passed unchanged on every click.
        LeverageOrderPopup.showTradeDialog(popup, start, end);
    }
}
