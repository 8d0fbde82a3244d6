/*
 * Receives the balance query response; when the code is 200 it wraps the response in
 * BalanceUpdateRunnable and hands it to the host activity's runOnUiThread, so every view change
 * happens inside that runnable. A response with any other code is not acted on.
 */
package app.me.callback;

import androidx.fragment.app.Fragment;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class BalanceCallback extends JsonCallback {
    public final MeFragment fragment;

    public BalanceCallback(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {

    }

    @Override
    public void onResponse(Object o) {
        ResponseBean response = (ResponseBean) o;
        if (response.getCode() == 200) {
            Fragment host = fragment;
            BalanceUpdateRunnable updater = new BalanceUpdateRunnable(this, response);
            // The update is posted only when getActivity() is non-null; otherwise the response is dropped.
            if (host.getActivity() != null) {
                host.getActivity().runOnUiThread(updater);
            }
        }
    }
}
