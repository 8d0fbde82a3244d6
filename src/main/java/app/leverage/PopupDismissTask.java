package app.leverage;

import app.popup.CustomPopup;

/**
 * Runnable form of popup.dismiss(), for code that has to hand the dismiss over as a task.
 */
public class PopupDismissTask implements Runnable {
    public final CustomPopup popup;

    @Override
    public void run() {
        popup.dismiss();
    }

    public PopupDismissTask(LeverageTradeHelper order, CustomPopup popup) {
        this.popup = popup;
    }
}
