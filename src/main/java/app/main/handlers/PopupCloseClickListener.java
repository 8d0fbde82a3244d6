/*
 * Closes the CustomPopup given at construction when its view is clicked; nothing else happens on
 * the click.
 */
package app.main.handlers;

import android.view.View;

import com.lorronia.higoTrade.Activity.MainActivity;

import app.popup.CustomPopup;

public class PopupCloseClickListener implements View.OnClickListener {
    public final CustomPopup popup;

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }

    public PopupCloseClickListener(MainActivity activity, CustomPopup popup) {
        this.popup = popup;
    }
}
