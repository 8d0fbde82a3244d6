/*
 * Handles the user-center query for UserCenterActivity. A 200 reply goes to UserCenterVipUpdater
 * on the UI thread, and a network failure shows the exception message.
 */
package app.trade.callback;

import com.lorronia.higoTrade.Activity.trade.UserCenterActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

public class UserCenterCallback extends JsonCallback {
    public final UserCenterActivity activity;

    public UserCenterCallback(UserCenterActivity owner) {
        this.activity=owner;
    }

    @Override
    public void onError(Request request, Exception e) {
        activity.handleServerMessage(e.getMessage());
    }

    @Override
    public void onResponse(Object o) {
        ResponseBean response=(ResponseBean)o;
        // Unlike RankCallback, other codes are dropped without a message.
        if (response.getCode() == 200) {
            activity.runOnUiThread(new UserCenterVipUpdater(this, response));
        }
    }
}
