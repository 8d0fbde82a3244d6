/*
 * Handles the share-info request result. It hides the loading indicator in every outcome and
 * passes a code-200 response with data to a runnable on the UI thread. Errors and other codes go
 * to the activity's server-message handler.
 */
package app.share;

import com.lorronia.higoTrade.Activity.me.share.ShareActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class ShareRequestCallback extends JsonCallback {
    public final ShareActivity activity;

    @Override
    public void onError(Request request, Exception e) {
        activity.dismissLoading();
        activity.handleServerMessage(e.getMessage());
    }

    public ShareRequestCallback(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object data) {
        ResponseBean response = (ResponseBean)data;
        activity.dismissLoading();
        if (response.getCode() == 200) {
            // A 200 response without data shows nothing and reports no message.
            if (response.getData() != null) {
                activity.runOnUiThread(new ShareInfoRunnable(this, response));
            }
        } else {
            activity.handleServerMessage(response.getMsg());
        }
    }
}
