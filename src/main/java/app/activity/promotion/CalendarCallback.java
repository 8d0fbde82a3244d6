/*
 * Forwards every calendar reply, whatever its code, to a CalendarUpdater on the UI thread and
 * leaves the code check to the updater. Errors show their message through the fragment.
 */
package app.activity.promotion;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class CalendarCallback extends JsonCallback {
    public final CheckInFragment fragment;

    public CalendarCallback(CheckInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        fragment.handleServerMessage(e.getMessage());
    }

    @Override
    public void onResponse(Object result) {
        ResponseBean response = (ResponseBean) result;
        CalendarUpdater updater = new CalendarUpdater(this, response);
        // The update is dropped if the fragment has no activity.
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(updater);
        }
    }
}
