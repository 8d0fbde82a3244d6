package app.main.handlers;

import com.lorronia.higoTrade.Activity.MainActivity;

public class PopupDismissTask implements Runnable {
    public final MainActivity.NoticeCallback.ResponseTask activityTask;

    @Override
    public void run() {
        // Closes the notice popup first, then makes the same postEvent(310, …) call used after other
        // successful requests.
        activityTask.outer.activity.bonusPopup.dismiss();
        c.a.a.a.Analytics.postEvent(310, org.greenrobot.eventbus.EventBus.getDefault());
    }

    public PopupDismissTask(MainActivity.NoticeCallback.ResponseTask activityTask) {
        this.activityTask = activityTask;
    }
}
