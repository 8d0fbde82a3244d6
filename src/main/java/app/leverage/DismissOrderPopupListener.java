/*
 * Reads orderPopup at click time, not at construction, so it closes whichever order popup the
 * LeverageOrderPopup holds when the button is tapped.
 */
package app.leverage;

import android.view.View;

/**
 * 订单弹窗关闭回调
 *
 * 点击关闭按钮时，仅关闭 orderPopup 弹窗
 *
 */
public class DismissOrderPopupListener implements View.OnClickListener {

    public final LeverageOrderPopup dialog;

    public DismissOrderPopupListener(LeverageOrderPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // orderPopup must be non-null when clicked. No other popup is closed.
        dialog.orderPopup.dismiss();
    }
}
