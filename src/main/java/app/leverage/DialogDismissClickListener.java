/*
 * Closes the given CustomPopup on click; the host passed to the constructor is not kept.
 */
package app.leverage;

import android.view.View;

import app.popup.CustomPopup;

public class DialogDismissClickListener implements View.OnClickListener {
    public final CustomPopup dialog;

    public DialogDismissClickListener(LeverageTradeHelper host, CustomPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
