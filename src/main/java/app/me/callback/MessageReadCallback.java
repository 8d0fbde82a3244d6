package app.me.callback;

import android.util.Log;

import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.a.a.a.a_2;
import c.e.a.g_2;
import c.g.c.e_2;

public class MessageReadCallback extends g_2 {
    public final ComplainCallback holder;
    public final long messageId;

    public MessageReadCallback(ComplainCallback holder, long messageId) {
        this.holder = holder;
        this.messageId = messageId;
    }

    @Override
    public void a(Request request, Exception e) {
    }

    @Override
    public void b(Object apiResponse) {
        ResponseBean response = (ResponseBean) apiResponse;
        Log.e(holder.activity.TAG, a_2.k("onResponse: ").append(new e_2().g(response)).toString());
        // Only on 200 is the item with messageId marked read in the list, on the UI thread.
        if (response.getCode() == 200) {
            holder.activity.runOnUiThread(new MessageReadRunnable(this));
        }
    }

}
