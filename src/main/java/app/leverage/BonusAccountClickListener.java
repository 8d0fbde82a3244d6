/*
 * Handles the bonus-account button in the account popup. It switches the shared platform type and
 * then lets LeverageTradeHelper finish closing the popup.
 */
package app.leverage;

import android.view.View;

import app.base.AppState;
import app.popup.CustomPopup;

public class BonusAccountClickListener implements View.OnClickListener {
    public final LeverageTradeHelper owner;
    public final CustomPopup dialog;

    public BonusAccountClickListener(LeverageTradeHelper owner, CustomPopup dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Sets the shared platform type to 3, which loadHistory sends for logged-in requests.
        AppState.platformType = 3;
        // finishCloseDialog is static and takes the owner explicitly. It runs after the
        // assignment, so it already sees the value 3.
        LeverageTradeHelper.finishCloseDialog(owner, dialog);
    }
}
