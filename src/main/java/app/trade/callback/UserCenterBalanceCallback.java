/*
 * Receives the balance query's reply. A code of 200 with data hands the balance and the whole
 * reply to a BalanceDisplayUpdater posted to the activity's UI thread. Any other code passes the
 * server's message to the activity.
 */
package app.trade.callback;

import com.lorronia.higoTrade.Activity.trade.UserCenterActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.TransCommonBalanceQueryReponseBean;
import com.squareup.okhttp.Request;

import c.e.a.JsonCallback;

/**
 * Balance query for UserCenterActivity. The views are updated on the UI thread.
 */
public class UserCenterBalanceCallback extends JsonCallback {
    public final UserCenterActivity activity;

    public UserCenterBalanceCallback(UserCenterActivity userCenterActivity){
        this.activity=userCenterActivity;
    }

    @Override
    public void onError(Request request, Exception e) {}

    @Override
    public void onResponse(Object o) {
        // The cast matches the ResponseBean of TransCommonBalanceQueryReponseBean that ApiClient
        // registers for the balance path, which is the path queryBalance posts to.
        ResponseBean response=(ResponseBean)o;
        if (response.getCode() == 200) {
            if (response.getData() != null) {
                TransCommonBalanceQueryReponseBean balance= (TransCommonBalanceQueryReponseBean) response.getData();
                if (balance != null) {
                    // A 200 reply with no data changes nothing.
                    activity.runOnUiThread(new BalanceDisplayUpdater(this, balance, response));
                }

            }
        } else {
            activity.handleServerMessage(response.getMsg());
        }
    }
}
