/*
 * When the mark-read request succeeds with code 200, posts a ReadStatusUpdateTask built from this
 * callback to the activity reached through the holder chain, so the read state is applied on the
 * UI thread. messageId stays available to that task.
 */
package app.me.callback;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

/**
 * Marks a feedback message as read once the server confirms.
 */
public class FeedbackReadCallback extends JsonCallback {
    public final ServiceCallback holder;
    public final long messageId;

    /**
     * Failures are ignored, so a failed request leaves the message's local state unchanged.
     */
    @Override
    public void onError(Request request, Exception e) {
    }

    @Override
    public void onResponse(Object response) {
        ResponseBean bean = (ResponseBean) response;

        // Only code 200 posts the local read update to the UI thread.
        if (bean.getCode() == 200) {
            holder.runnable.callback.activity.runOnUiThread(new ReadStatusUpdateTask(this));
        }
    }

    public FeedbackReadCallback(ServiceCallback holder, long messageId) {
        this.holder = holder;
        this.messageId = messageId;
    }

}
