/*
 * Applies a calendar reply to the check-in block on the UI thread. An open activity with details
 * is bound into the calendar, a closed one hides the block, and a non-200 code shows the server
 * message.
 */
package app.activity.promotion;

import android.view.View;

import com.lorronia.higoTrade.net.http.bean.CalendarBean;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;

public class CalendarUpdater implements Runnable {
    public final CalendarCallback callback;
    public final ResponseBean response;

    public CalendarUpdater(CalendarCallback callback, ResponseBean response) {
        this.callback = callback;
        this.response = response;
    }


    @Override
    public void run() {
        if (response.getCode() == 200) {
            // Integer.valueOf(0).equals makes a null closed flag count as neither open nor closed.
            // With a null flag, or an open flag but no details, nothing changes.
            if (response.getData() != null && Integer.valueOf(0).equals(((CalendarBean) response.getData()).getActivityClosed())
                    && ((CalendarBean) response.getData()).getActivityDetail() != null
                    && ((CalendarBean) response.getData()).getActivityDetail().size() > 0) {
                CheckInFragment.bindCalendar(callback.fragment, ((CalendarBean) response.getData()).getActivityDetail());
            } else if (response.getData() != null && Integer.valueOf(1).equals(((CalendarBean) response.getData()).getActivityClosed())) {//活动关闭
                callback.fragment.binding.checkInLayout.setVisibility(View.GONE);
            }
        } else {
            callback.fragment.handleServerMessage(response.getMsg());
        }
    }
}
