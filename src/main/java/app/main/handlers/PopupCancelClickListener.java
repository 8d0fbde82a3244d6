/*
 * Click handler that dismisses the CustomPopup passed in at construction, with no other effect.
 */
package app.main.handlers;

import android.view.View;

import app.popup.CustomPopup;

public class PopupCancelClickListener implements View.OnClickListener {
    public final CustomPopup popup;

    @Override
    public void onClick(View v) {
        popup.dismiss();

    }

    public PopupCancelClickListener(MainActivityHolder holder, CustomPopup popup) {
        this.popup = popup;
    }
}
