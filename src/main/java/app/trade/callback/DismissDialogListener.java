/*
 * Dismisses the dialog it receives on any button press; the constructor ignores its activity
 * argument and keeps no state.
 */
package app.trade.callback;

import android.content.DialogInterface;

import com.lorronia.higoTrade.Activity.trade.UserCenterActivity;

/**
 * Dialog dismiss action handler.
 */
public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(UserCenterActivity activity) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
