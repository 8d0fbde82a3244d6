/*
 * Timer task that asks the server for the result of one trade on each tick. It stops its own
 * polling once the server reports success or failure, then reports to the deposit screen.
 */
package app.deposit;

import com.lorronia.higoTrade.Activity.deposit.DepositActivity;
import com.lorronia.higoTrade.net.http.bean.RequestPayResultBean;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.ResponsePayResultBean;
import com.squareup.okhttp.Request;

import java.util.TimerTask;

import b.i.b.ApiClient;
import c.e.a.JsonCallback;

public class PayResultTask extends TimerTask {
    public final DepositActivity activity;
    public final String tradeNo;
    
    public PayResultTask(DepositActivity activity, String tradeNo) {
        this.activity = activity;
        // The trade number is fixed per task; PayGotoRunnable creates a new task for each order it
        // polls.
        this.tradeNo = tradeNo;
    }
    
    @Override
    public void run() {
        // query the payment result of the trade
        ApiClient.queryPayResult(new RequestPayResultBean(tradeNo), new JsonCallback() {
            @Override
            public void onError(Request request, Exception e) {
            
            }
            
            @Override
            public void onResponse(Object response) {
                // Status 1 reports success and status 2 shows the server message. Any other status
                // changes nothing. Both end this task's polling; otherwise each tick sends a new
                // query.
                ResponseBean json = (ResponseBean) response;
                // A null response or payload is treated like a still-pending status.
                if (json != null && json.getData() != null) {
                    if (((ResponsePayResultBean) json.getData()).getStatus() == 1) {
                        // cancel() stops only this task's future runs; the Timer kept on the
                        // activity is not cancelled here.
                        PayResultTask.this.cancel();
                        activity.showToast(json.getMsg());
                        activity.onPaySuccess();
                    }
                    if (((ResponsePayResultBean) json.getData()).getStatus() == 2) {
                        PayResultTask.this.cancel();
                        activity.handleServerMessage(json.getMsg());
                    }
                }
            }
        });
    }
}
