/*
 * Handles the reply that carries the withdrawal counts. Code 200 shows them through
 * WithdrawCountRunnable on the UI thread, an error shows the exception message, and any other code
 * is ignored.
 */
package app.me.callback;

import com.lorronia.higoTrade.Activity.me.WithdrawActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class WithdrawCallback extends JsonCallback {
    public final WithdrawActivity activity;

    public WithdrawCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Request request, Exception e) {
        // Throwable.getMessage() can return null, so the text passed here may be null.
        activity.handleServerMessage(e.getMessage());
    }

    @Override
    public void onResponse(Object apiResponse) {
        ResponseBean response = (ResponseBean) apiResponse;
        if (response.getCode() == 200) {
            activity.runOnUiThread(new WithdrawCountRunnable(this, response));

        }
    }
}
