/*
 * Handles the reply to a bank card request for BankCardActivity. Both outcomes dismiss the loading
 * indicator first; a failed call shows a network error, and a reply with code 200 hands saving and
 * closing to BankCardSaveRunnable on the UI thread.
 */
package app.me.callback;

import android.util.Log;

import com.lorronia.higoTrade.Activity.me.BankCardActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.a.a.a.Analytics;
import c.e.a.JsonCallback;
import com.google.gson.Gson;

public class BankCardCallback extends JsonCallback {
    public final BankCardActivity activity;

    public BankCardCallback(BankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Request request, Exception e) {
        activity.dismissLoading();
        activity.showNetworkError();
    }

    @Override
    public void onResponse(Object apiResponse) {
        ResponseBean response = (ResponseBean) apiResponse;
        activity.dismissLoading();
        Log.d(activity.tag, Analytics.newBuilder("onResponse: ").append(new Gson().toJson(response)).toString());
        // Only code 200 counts as success; every other code, including other 2xx values, goes to
        // handleServerMessage.
        if (response.getCode() == 200) {
            activity.runOnUiThread(new BankCardSaveRunnable(this,response));
        } else {
            activity.handleServerMessage(response.getMsg());
        }
    }
}
