/*
 * Timer job that queries the payment status of one order and closes the web view activity once the
 * status is final. Status 1 posts a 310 ResultCode and a 316 BalanceResult, may call
 * Analytics.postEvent with 312, shows the server message, sets result 502 and finishes. Status 2
 * reports the message through handleServerMessage and finishes. Errors and any other status leave
 * the activity open and change nothing.
 */
package app.main.handlers;

import android.util.Log;

import c.a.a.a.Analytics;
import b.i.b.ApiClient;
import c.e.a.JsonCallback;
import app.config.ConfigStore;
import c.c.trade.balance.BalanceResult;
import c.c.trade.balance.ResultCode;

import com.lorronia.higoTrade.Activity.WebViewActivity;
import com.lorronia.higoTrade.base.BaseApplication;
import com.lorronia.higoTrade.net.http.bean.RequestPayResultBean;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.ResponsePayResultBean;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;

import org.greenrobot.eventbus.EventBus;

import java.util.TimerTask;

public class PayResultTask extends TimerTask {
    public final WebViewActivity activity;
    public final String orderNo;

    public PayResultTask(WebViewActivity webViewActivity, String orderNo) {
        this.activity = webViewActivity;
        this.orderNo = orderNo;
    }

    @Override
    public void run() {
        ApiClient.queryPayResult(new RequestPayResultBean(this.orderNo), new JsonCallback() {
            @Override
            public void onError(Request request, Exception exc) {
            }

            @Override
            public void onResponse(Object obj) {
                ResponseBean responseBean = (ResponseBean) obj;
                // Logs the whole response as JSON at error level under the activity's tag.
                Log.e(PayResultTask.this.activity.tag, Analytics.newBuilder("onResponse: ").append(new Gson().toJson(responseBean)).toString());
                if (responseBean != null && responseBean.getData() != null) {
                    // Each status check casts the data to ResponsePayResultBean; data of any other
                    // type would throw ClassCastException.
                    if (((ResponsePayResultBean) responseBean.getData()).getStatus() == 1) {
                        EventBus.getDefault().post(new ResultCode(310));
                        EventBus.getDefault().post(new BalanceResult(316, null));
                        // Event 312 is posted only while the FristRecharge preference is false or
                        // unset; nothing here sets it.
                        if (!ConfigStore.getInstance(BaseApplication.instance).getBoolean("FristRecharge", false)) {
                            Analytics.postEvent(312, EventBus.getDefault());
                        }
                        PayResultTask.this.activity.showToast(responseBean.getMsg());
                        // The activity that started this one receives 502 as the result code.
                        PayResultTask.this.activity.setResult(502);
                        PayResultTask.this.activity.finish();
                    }
                    if (((ResponsePayResultBean) responseBean.getData()).getStatus() == 2) {
                        PayResultTask.this.activity.handleServerMessage(responseBean.getMsg());
                        PayResultTask.this.activity.finish();
                    }
                }
            }
        });
    }
}
