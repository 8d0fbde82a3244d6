package app.trade.callback;

import androidx.fragment.app.Fragment;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.g_2;

/**
 * Both outcomes are posted to the UI thread and are dropped when host.m() is null at that moment.
 */
public class ReloadRequestCallback extends g_2 {
    public final TradeFullscreenFragment fragment;
    public final int bidType;
    public final int tabIndex;

    public ReloadRequestCallback(TradeFullscreenFragment tradeFullscreenFragment, int i, int i2) {
        this.fragment = tradeFullscreenFragment;
        this.bidType = i;
        this.tabIndex = i2;
    }

    @Override
    public void a(Request request, Exception exc) {
        Fragment host = this.fragment;
        Runnable reload = new Runnable() {
            @Override
            public void run() {
                ReloadRequestCallback.this.fragment.setLoading(true);
                ReloadRequestCallback.this.fragment.F0();
            }
        };
        if (host.m() != null) {
            host.m().runOnUiThread(reload);
        }
    }

    @Override
    public void b(Object obj) {
        Fragment host = this.fragment;
        // The response is handled by TradeInitiateResult, which also gets this callback.
        TradeInitiateResult result = new TradeInitiateResult(this, (ResponseBean) obj);
        if (host.m() != null) {
            host.m().runOnUiThread(result);
        }
    }
}
