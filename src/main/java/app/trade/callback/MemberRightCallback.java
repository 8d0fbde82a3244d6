package app.trade.callback;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

public class MemberRightCallback extends c.e.a.g_2 {

    public final TradeFullscreenFragment fragment;

    public MemberRightCallback(TradeFullscreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(Object o) {
        ResponseBean result = (ResponseBean) o;
        // Non-200 codes are dropped silently. Success queues VipLevelUpdater, and only when m() is
        // non-null.
        if (result.getCode() == 200) {
            TradeFullscreenFragment fragment = this.fragment;
            VipLevelUpdater updater = new VipLevelUpdater(this, result);
            if (fragment.m() != null) {
                fragment.m().runOnUiThread(updater);
            }
        }
    }

    @Override
    public void a(Request request, Exception e) {
        // Failures pass the exception message to handleServerMessage.
        fragment.handleServerMessage(e.getMessage());
    }
}
