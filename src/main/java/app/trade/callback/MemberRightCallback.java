/*
 * Receives the member-rights response for TradeFullscreenFragment. Success hands the result to
 * VipLevelUpdater on the UI thread, and errors pass the exception message to handleServerMessage.
 */
package app.trade.callback;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class MemberRightCallback extends JsonCallback {

    public final TradeFullscreenFragment fragment;

    public MemberRightCallback(TradeFullscreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        ResponseBean result = (ResponseBean) o;
        // Non-200 codes are dropped silently. Success queues VipLevelUpdater, and only when getActivity() is
        // non-null.
        if (result.getCode() == 200) {
            TradeFullscreenFragment fragment = this.fragment;
            VipLevelUpdater updater = new VipLevelUpdater(this, result);
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(updater);
            }
        }
    }

    @Override
    public void onError(Request request, Exception e) {
        // The exception message can be null and is passed along unchanged; this call is not posted
        // through runOnUiThread.
        fragment.handleServerMessage(e.getMessage());
    }
}
