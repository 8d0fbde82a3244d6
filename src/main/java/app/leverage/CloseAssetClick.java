/*
 * Click listener that dismisses the CustomPopup passed to its constructor and does nothing else.
 */
package app.leverage;

import android.view.View;

import app.popup.CustomPopup;

public class CloseAssetClick implements View.OnClickListener {

    public final CustomPopup dialog;

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }

    public CloseAssetClick(LeverageOrderPopup controller, CustomPopup dialog) {
        this.dialog = dialog;
    }
}
