/*
 * Click handler that dismisses the given CustomPopup; the activity passed to the constructor is
 * not kept.
 */
package app.trade.callback;

import android.view.View;

import com.lorronia.higoTrade.Activity.trade.UserCenterActivity;

import app.popup.CustomPopup;

public class CancelDialogListener implements View.OnClickListener {
    public final CustomPopup dialog;

    public CancelDialogListener(UserCenterActivity activity, CustomPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
