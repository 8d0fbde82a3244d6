/*
 * On dismiss, sets the popup's stopLossRate, takeProfitRate and keepMinutes back to 0 in one
 * chained assignment.
 */
package app.leverage;

import android.widget.PopupWindow;

public class PopupDismissResetListener implements PopupWindow.OnDismissListener {
    public final LeverageOrderPopup popup;

    public PopupDismissResetListener(LeverageOrderPopup fr) {
        popup = fr;
    }

    @Override
    public void onDismiss() {
        popup.stopLossRate = popup.takeProfitRate = popup.keepMinutes = 0;
    }
}
