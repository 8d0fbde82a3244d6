/*
 * Click handler for an item in the register popup. It saves the clicked position under
 * "registerNotLogin" in ConfigStore, closes taskPopup, then tells the activity that the popup was
 * closed.
 */
package app.main.handlers;

import android.view.View;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.base.BaseApplication;

import app.config.ConfigStore;

public class RegisterNotLoginClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int position;

    @Override
    public void onClick(View v) {
        ConfigStore.getInstance(BaseApplication.instance).putInt("registerNotLogin", position);
        activity.taskPopup.dismiss();
        // This runs after dismiss, so the popup is already closed when the activity reacts.
        activity.onRegisterPopupClosed();
    }

    public RegisterNotLoginClickListener(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
