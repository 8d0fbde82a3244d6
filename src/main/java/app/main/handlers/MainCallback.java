/*
 * HTTP callback for the main activity. On error, the exception's message goes to
 * handleServerMessage. A response with code 200 is handed to VipLevelTask on the UI thread.
 */
package app.main.handlers;

import com.lorronia.higoTrade.Activity.MainActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class MainCallback extends JsonCallback {
    public final MainActivity activity;

    public MainCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onError(Request request, Exception exc) {
        this.activity.handleServerMessage(exc.getMessage());
    }

    @Override
    public void onResponse(Object obj) {
        ResponseBean responseBean = (ResponseBean) obj;
        // Any other response code is ignored without feedback.
        if (responseBean.getCode() == 200) {
            this.activity.runOnUiThread(new VipLevelTask(this, responseBean));
        }
    }
}
