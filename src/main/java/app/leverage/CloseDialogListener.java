/*
 * Closes the popup's dialogPopup on click, just as CancelDialogListener does; dialogPopup must not
 * be null.
 */
package app.leverage;

import android.view.View;

/**
 * 弹窗关闭回调
 *
 * 点击时关闭 dialogPopup 弹窗
 *
 */
public class CloseDialogListener implements View.OnClickListener {

    public final LeverageOrderPopup dialog;

    public CloseDialogListener(LeverageOrderPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialogPopup.dismiss();
    }
}
