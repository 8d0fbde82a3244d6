/*
 * Reads ratePopup at click time, not at construction, so it closes whichever rate popup the
 * LeverageOrderPopup holds when the button is tapped.
 */
package app.leverage;

import android.view.View;

/**
 * 费率弹窗关闭回调
 *
 * 点击时仅关闭 ratePopup 弹窗本身
 *
 */
public class DismissRatePopupListener implements View.OnClickListener {

    public final LeverageOrderPopup dialog;

    public DismissRatePopupListener(LeverageOrderPopup dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // ratePopup must be non-null when clicked. No other popup is closed.
        dialog.ratePopup.dismiss();
    }
}
