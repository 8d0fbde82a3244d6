/*
 * Receives the activity-info reply for a CheckInFragment. On code 200 with data, it hands the
 * ResponseActivityInfo to an ActivityInfoUpdater that runs on the fragment's UI thread. Errors and
 * non-200 replies show their message through the fragment instead.
 */
package app.activity.promotion;

import com.lorronia.higoTrade.net.http.bean.ResponseActivityInfo;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class ActivityInfoCallback extends JsonCallback {
    public final CheckInFragment fragment;

    public ActivityInfoCallback(CheckInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        fragment.handleServerMessage(e.getMessage());
    }

    @Override
    public void onResponse(Object result) {
        ResponseBean response = (ResponseBean) result;
        if (response.getCode() == 200) {
            if (response.getData() != null) {
                ResponseActivityInfo info = (ResponseActivityInfo) response.getData();
                ActivityInfoUpdater updater = new ActivityInfoUpdater(this, info);
                // getActivity() is null once the fragment is detached, and the update is then
                // dropped instead of touching views.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(updater);
                }
            }
        } else {
            fragment.handleServerMessage(response.getMsg());
        }
    }
}
