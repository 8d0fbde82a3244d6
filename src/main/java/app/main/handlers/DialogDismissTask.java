/*
 * Calls Analytics.postEvent with code 310 and the default EventBus, then dismisses the dialog held
 * by the dismiss handler's owner activity.
 */
package app.main.handlers;

import c.a.a.a.Analytics;

import com.lorronia.higoTrade.Activity.MainActivity;

import org.greenrobot.eventbus.EventBus;

public class DialogDismissTask implements Runnable {
    public final MainActivity.DismissHandler outer;

    public DialogDismissTask(MainActivity.DismissHandler dismissHandler) {
        this.outer = dismissHandler;
    }

    @Override
    public void run() {
        Analytics.postEvent(310, EventBus.getDefault());
        this.outer.owner.dialog.dismiss();
    }
}
