/*
 * Click listener whose only action is to dismiss the CustomPopup it was constructed with.
 */
package app.leverage;

import android.view.View;

import app.popup.CustomPopup;

public class CloseDialogClick implements View.OnClickListener {
    public final CustomPopup dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

    public CloseDialogClick(LeverageOrderPopup controller, CustomPopup dialog) {
        this.dialog = dialog;
    }
}
