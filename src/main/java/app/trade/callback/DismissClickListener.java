package app.trade.callback;

import android.view.View;

import app.popup.CustomPopup;

/**
 * Dismiss dialog action handler.
 * Closes the associated dialog on action.
 */
public class DismissClickListener implements View.OnClickListener {
    public final CustomPopup dialog;

    /**
     * The fragment argument is unused; only the popup is kept and dismissed on click.
     */
    public DismissClickListener(TradeFullscreenFragment fragment, CustomPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
