/*
 * Dismisses the given CustomPopup on click; only the dialog is stored, and the activity passed to
 * the constructor is not kept.
 */
package app.me.callback;

import android.view.View;

import com.lorronia.higoTrade.Activity.me.WithdrawActivity;

import app.popup.CustomPopup;

public class DialogDismissClickListener implements View.OnClickListener {

    public final CustomPopup dialog;

    public DialogDismissClickListener(WithdrawActivity activity, CustomPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
