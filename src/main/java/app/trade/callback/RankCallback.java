/*
 * Handles the rank query for UserCenterActivity. A 200 reply with data is cast to ResponseRankBean
 * and handed to a RankUpdater on the UI thread, while errors and other codes are shown through
 * handleServerMessage.
 */
package app.trade.callback;

import com.lorronia.higoTrade.Activity.trade.UserCenterActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.ResponseRankBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class RankCallback extends JsonCallback {
    public final UserCenterActivity activity;

    public RankCallback(UserCenterActivity owner) {
        this.activity=owner;
    }

    @Override
    public void onError(Request request, Exception e) {
        // Network failures show the exception's own message.
        activity.handleServerMessage(e.getMessage());
    }

    @Override
    public void onResponse(Object o) {
        ResponseBean response=(ResponseBean)o;
        if (response.getCode() == 200) {
            // A 200 reply with null data is dropped without a message.
            if (response.getData() != null) {
                ResponseRankBean rank=(ResponseRankBean) response.getData();
                activity.runOnUiThread(new RankUpdater(this, rank));
            }
        } else {
            activity.handleServerMessage(response.getMsg());
        }
    }
}
