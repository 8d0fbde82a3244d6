/*
 * Decides whether to show the check-in calendar from a calendar response. A 200 response with an
 * open activity and at least one detail entry shows it if the user has checked in. Otherwise it
 * shows it only when the stored "checkInDate" differs from today's date. Other codes pass the
 * server message to the fragment.
 */
package app.trade.callback;

import com.lorronia.higoTrade.net.http.bean.CalendarBean;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.config.ConfigStore;

public class CalendarUpdater implements Runnable {
    public final ResponseBean bean;
    public final TradeFragment.CalendarCallback listener;

    public CalendarUpdater(TradeFragment.CalendarCallback listener, ResponseBean bean) {
        this.listener = listener;
        this.bean = bean;
    }

    @Override
    public void run() {
        if (bean.getCode() == 200) {
            // A non-zero activityClosed flag, missing data or an empty detail list ends here
            // without showing anything.
            if (bean.getData() == null || ((CalendarBean) bean.getData()).getActivityClosed() != 0 || ((CalendarBean) bean.getData()).getActivityDetail() == null || ((CalendarBean) bean.getData()).getActivityDetail().size() <= 0)
                return;

            if (listener.checkedIn) {
                TradeFragment.showCheckInCalendar(listener.fragment, ((CalendarBean) bean.getData()).getActivityDetail());
            } else {
                String lastDate = ConfigStore.getInstance(listener.fragment.requireContext()).getString("checkInDate", "");
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                long millis = System.currentTimeMillis();
                // The stored value must match the yyyy-MM-dd text exactly; an empty value, which
                // is the default, always shows the calendar.
                if (lastDate.isEmpty() || !lastDate.equals(sdf.format(new Date(millis)))) {
                    TradeFragment.showCheckInCalendar(listener.fragment, ((CalendarBean) bean.getData()).getActivityDetail());
                }
            }
        } else {
            listener.fragment.handleServerMessage(bean.getMsg());
        }
    }
}
