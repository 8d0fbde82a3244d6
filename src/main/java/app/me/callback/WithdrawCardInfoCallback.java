/*
 * Receives withdrawal card details, and the loading indicator is dismissed in both outcomes. A
 * failed request shows the activity's network error. A 200 response with data is applied by
 * WithdrawCardInfoUpdater on the UI thread. A non-200 code or null data leaves the screen
 * unchanged and shows no message.
 */
package app.me.callback;

import com.lorronia.higoTrade.Activity.me.WithdrawActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransWithdrawCardInfoReponse;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class WithdrawCardInfoCallback extends JsonCallback {
    public final WithdrawActivity activity;

    public WithdrawCardInfoCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Request request, Exception e) {
        activity.dismissLoading();
        activity.showNetworkError();
    }

    @Override
    public void onResponse(Object o) {
        ResponseBean response = (ResponseBean) o;
        activity.dismissLoading();
        if (response.getCode() == 200 && response.getData() != null) {
            TransWithdrawCardInfoReponse data = (TransWithdrawCardInfoReponse) response.getData();
            activity.runOnUiThread(new WithdrawCardInfoUpdater(this, data));
        }
    }

}
