/*
 * Handles the reply to a withdrawal request. On a 200 code it shows loading and starts a new card
 * info request, whose WithdrawCardInfoCallback refreshes the withdraw screen. It then shows the
 * server message and opens TransactionActivity with defaultPosition 1. Any other code goes to
 * handleServerMessage, and a failed request shows the network error.
 */
package app.me.callback;

import android.content.Intent;
import android.util.Log;

import com.lorronia.higoTrade.Activity.me.TransactionActivity;
import com.lorronia.higoTrade.Activity.me.WithdrawActivity;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.squareup.okhttp.Request;

import c.a.a.a.Analytics;
import c.e.a.HttpRequest;
import c.e.a.JsonCallback;
import com.google.gson.Gson;

public class WithdrawCardInfoRequestCallback extends JsonCallback {
    public final WithdrawActivity activity;

    public WithdrawCardInfoRequestCallback(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Request request, Exception e) {
        activity.dismissLoading();
        activity.showNetworkError();
    }

    @Override
    public void onResponse(Object o) {
        ResponseBean response = (ResponseBean) o;
        activity.dismissLoading();
        Log.d(activity.tag, Analytics.newBuilder("onResponse: ").append(new Gson().toJson(response)).toString());
        if (response.getCode() == 200) {
            // Loading is shown again right after the dismiss above, because
            // WithdrawCardInfoCallback dismisses it when the card info reply arrives or fails.
            activity.showLoading();
            WithdrawCardInfoCallback callback = new WithdrawCardInfoCallback(activity);
            HttpRequest.RequestBuilder builder = Analytics.newRequest();
            builder.url = "https://api.trade-service.example/app/withdraw/cardinfo";
            builder.execute(callback);
            activity.showToast(response.getMsg());
            Intent intent = new Intent(activity, TransactionActivity.class);
            intent.putExtra("defaultPosition", 1);
            activity.startActivity(intent);
        } else {
            activity.handleServerMessage(response.getMsg());
        }
    }
}
