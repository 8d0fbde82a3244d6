/*
 * Click listener that dismisses the CustomPopup handed to its constructor and nothing more.
 */
package app.leverage;

import android.view.View;

import app.popup.CustomPopup;

public class CloseDialogOnClick implements View.OnClickListener {
    public final CustomPopup dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

    public CloseDialogOnClick(LeverageOrderPopup controller, CustomPopup dialog) {
        this.dialog = dialog;
    }
}
