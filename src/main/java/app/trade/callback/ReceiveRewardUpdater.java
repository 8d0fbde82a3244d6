package app.trade.callback;

import org.greenrobot.eventbus.EventBus;

import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.CalendarBean;

import c.a.a.a.Analytics;

public class ReceiveRewardUpdater implements Runnable {
    public final SignRequestCallback callback;

    public ReceiveRewardUpdater(SignRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Marks the claimed day as done: the button turns grey and unclickable, the item at
        // position gets flag 2, and that position is passed to notifyItemChanged.
        callback.button.setBackgroundResource(R.drawable.pop_calendar_btn_bg_gray);
        callback.button.setClickable(false);
        ((CalendarBean.ActivityDetailDTO) callback.items.get(callback.position)).setReceiveFlag(2);
        callback.adapter.notifyItemChanged(callback.position);
        Analytics.postEvent(310, EventBus.getDefault());
    }
}
