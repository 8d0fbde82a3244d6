/*
 * Returns the member-rights result to MeFragment. A code-200 response is wrapped in a
 * VipInfoUpdater and run on the activity's UI thread. A failed request reports the exception's
 * message through handleServerMessage.
 */
package app.me.callback;

import androidx.fragment.app.Fragment;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

/**
 * Handles the member rights response for MeFragment. Only a 200 code leads to any UI work; other codes
 * are ignored.
 */
public class VipInfoCallback extends JsonCallback {
    public final MeFragment fragment;

    public VipInfoCallback(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        // Failures pass the exception message to the fragment.
        fragment.handleServerMessage(e.getMessage());
    }

    @Override
    public void onResponse(Object o) {
        // A payload of any type other than ResponseBean throws ClassCastException here.
        ResponseBean response = (ResponseBean) o;
        if (response.getCode() == 200) {
            Fragment host = fragment;
            // The updater is built before the activity check, so it is created even when the
            // response is then dropped.
            VipInfoUpdater updater = new VipInfoUpdater(this, response);
            // The updater is posted only when getActivity() is non-null; otherwise the response is dropped.
            if (host.getActivity() != null) {
                host.getActivity().runOnUiThread(updater);
            }
        }
    }
}
