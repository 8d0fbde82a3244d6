/*
 * Dismisses the popup passed to its constructor whenever the view it is attached to is clicked.
 */
package app.leverage;

import android.view.View;

import app.popup.CustomPopup;

public class DismissClickListener implements View.OnClickListener {
    public final CustomPopup popup;

    public DismissClickListener(LeverageTradeHelper helper, CustomPopup ratePopup) {
        popup = ratePopup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
