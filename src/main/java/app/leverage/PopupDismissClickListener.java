/*
 * On click, dismisses the popup's confirmPopup; it is read at click time, so it must be set by
 * then.
 */
package app.leverage;

import android.view.View;

public class PopupDismissClickListener implements View.OnClickListener {
    public final LeverageOrderPopup popup;

    public PopupDismissClickListener(LeverageOrderPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.confirmPopup.dismiss();
    }
}
