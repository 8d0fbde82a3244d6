/*
 * Handles the real-account button in the account popup. It switches the shared platform type and
 * then lets LeverageTradeHelper finish closing the popup.
 */
package app.leverage;

import android.view.View;

import app.base.AppState;
import app.popup.CustomPopup;

public class RealAccountClickListener implements View.OnClickListener {
    public final LeverageTradeHelper owner;
    public final CustomPopup dialog;

    public RealAccountClickListener(LeverageTradeHelper owner, CustomPopup dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Sets the shared platform type to 2, which loadHistory sends for logged-in requests.
        AppState.platformType = 2;
        // finishCloseDialog is static and takes the owner explicitly. It runs after the
        // assignment, so it already sees the value 2.
        LeverageTradeHelper.finishCloseDialog(owner, dialog);
    }
}
