/*
 * Handles the reply to marking one message as read. The reply is logged as JSON, and with code 200
 * a MessageReadRunnable updates that message in the activity's adapter on the UI thread. Failures
 * and other codes change nothing.
 */
package app.me.callback;

import android.util.Log;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.a.a.a.Analytics;
import c.e.a.JsonCallback;
import com.google.gson.Gson;

public class MessageReadCallback extends JsonCallback {
    public final ComplainCallback holder;
    /**
     * Id of the message this call concerns; MessageReadRunnable matches entries against it.
     */
    public final long messageId;

    public MessageReadCallback(ComplainCallback holder, long messageId) {
        this.holder = holder;
        this.messageId = messageId;
    }

    @Override
    public void onError(Request request, Exception e) {
    }

    @Override
    public void onResponse(Object apiResponse) {
        ResponseBean response = (ResponseBean) apiResponse;
        Log.e(holder.activity.tag, Analytics.newBuilder("onResponse: ").append(new Gson().toJson(response)).toString());
        if (response.getCode() == 200) {
            holder.activity.runOnUiThread(new MessageReadRunnable(this));
        }
    }

}
