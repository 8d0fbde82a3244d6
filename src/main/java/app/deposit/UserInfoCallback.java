/*
 * Handles the response that loads the depositor's details. On code 200 it posts UserInfoRunnable
 * to fill the form on the UI thread; any other result shows a message after the loading indicator
 * is dismissed.
 */
package app.deposit;

import com.lorronia.higoTrade.Activity.deposit.DepositUserInfoActivity;
import com.lorronia.higoTrade.R;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class UserInfoCallback extends JsonCallback {
    public final DepositUserInfoActivity activity;
    
    public UserInfoCallback(DepositUserInfoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onError(Request request, Exception e) {
        activity.dismissLoading();
        // On a transport error a fixed error string from the resources is shown, not the exception
        // text.
        activity.handleServerMessage(activity.getResources().getString(R.string.toastError));
    }
    
    @Override
    public void onResponse(Object response) {
        ResponseBean bean = (ResponseBean) response;
        activity.dismissLoading();
        if (200 == bean.getCode()) {
            // The response is handed over whole, and the payload is read on the UI thread.
            activity.runOnUiThread(new UserInfoRunnable(this, bean));
        } else {
            activity.handleServerMessage(bean.getMsg());
        }
    }
}
