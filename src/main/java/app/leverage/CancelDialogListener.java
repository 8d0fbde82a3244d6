/*
 * Dismisses the order popup's dialogPopup on click; that field must be set before any click
 * arrives.
 */
package app.leverage;

import android.view.View;

/**
 * 弹窗取消按钮回调
 *
 * 点击时关闭 dialogPopup 弹窗
 *
 */
public class CancelDialogListener implements View.OnClickListener {

    public final LeverageOrderPopup dialog;

    public CancelDialogListener(LeverageOrderPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialogPopup.dismiss();
    }
}
