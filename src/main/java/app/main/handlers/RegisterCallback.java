/*
 * Callback for a registration request. It moves on only for a 200 code with non-null data, posting
 * RegisterLoginTask to the UI thread to show the register bonus. Other codes and request errors
 * are dropped without any message.
 */
package app.main.handlers;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class RegisterCallback extends JsonCallback {

    public final MainActivity activity;

    @Override
    public void onResponse(Object response) {
        ResponseBean responseBean = (ResponseBean) response;
        if (responseBean.getCode() == 200 && responseBean.getData() != null) {
            activity.runOnUiThread(new RegisterLoginTask(this, responseBean));
        }
    }

    @Override
    public void onError(Request request, Exception e) {

    }

    public RegisterCallback(MainActivity activity) {
        this.activity = activity;
    }
}
