/*
 * Click listener that closes the CustomPopup it was built with, whatever view was clicked.
 */
package app.trade.callback;

import android.view.View;

import app.popup.CustomPopup;

public class DialogDismissListener implements View.OnClickListener {
    public final CustomPopup dialog;

    public DialogDismissListener(TradeFragment fragment,CustomPopup dialog){
        this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
