/*
 * Handles the pay request's response. It dismisses loading, then hands the raw response to
 * PayGotoRunnable on the UI thread, which checks the code and picks how to send the user to
 * payment.
 */
package app.deposit;

import com.lorronia.higoTrade.Activity.deposit.DepositActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class PayCallback extends JsonCallback {
    public final DepositActivity activity;
    
    public PayCallback(DepositActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onError(Request request, Exception e) {
        // A failed request only hides the loading indicator and shows no message.
        activity.dismissLoading();
    }
    
    @Override
    public void onResponse(Object response) {
        ResponseBean bean = (ResponseBean) response;
        activity.dismissLoading();
        // The result code is not checked here; PayGotoRunnable shows the server message when it is
        // not 200.
        activity.runOnUiThread(new PayGotoRunnable(this, bean));
    }
}
