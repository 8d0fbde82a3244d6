/*
 * Receives the balance reply requested in HelpFragment.onResume. On code 200, while the fragment
 * still has an activity, it posts a FeedbackBadgeTask to the UI thread to draw the badges. Other
 * codes and errors change nothing.
 */
package app.help;

import c.e.a.JsonCallback;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

/**
 * Network callback used to refresh unread feedback and complaint badges for the help screen.
 */
public class FeedbackCallback extends JsonCallback {
    public final HelpFragment fragment;

    public FeedbackCallback(HelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object data) {
        ResponseBean response = (ResponseBean) data;
        if (response.getCode() == 200) {
            // getActivity() is null once the fragment is detached, and the reply is then dropped.
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(new FeedbackBadgeTask(this, response));
            }
        }
    }

    @Override
    public void onError(Request request, Exception e) {
    }
}
