/*
 * After a successful sign request, swaps the check-in button's background and makes it
 * unclickable. It then sets the claimed entry's receive flag to 2, refreshes only that adapter
 * item and posts analytics event 310.
 */
package app.activity.promotion;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.CalendarBean;

import org.greenrobot.eventbus.EventBus;

import c.a.a.a.Analytics;

public class SignSuccessUpdater implements Runnable {
    public final SignCallback callback;

    public SignSuccessUpdater(SignCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.button.setBackgroundResource(R.drawable.pop_calendar_btn_bg_gray);
        callback.button.setClickable(false);
        ((CalendarBean.ActivityDetailDTO) callback.list.get(callback.position)).setReceiveFlag(2);
        callback.adapter.notifyItemChanged(callback.position);//刷新单个

        Analytics.postEvent(310, EventBus.getDefault());
    }
}
