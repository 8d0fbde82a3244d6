package app.trade.callback;

import android.view.View;

import app.popup.CustomPopup;

/**
 * Closes the dialog on action.
 */
public class CloseDialogListener implements View.OnClickListener {
    /**
     * Dialog to be closed.
     */
    public final CustomPopup dialog;

    /**
     * The fragment argument is not stored; a click only dismisses the given popup.
     */
    public CloseDialogListener(TradeFragment fragment, CustomPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
