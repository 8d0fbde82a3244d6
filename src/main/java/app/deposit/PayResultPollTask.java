/*
 * Polls the server for the result of one deposit trade, sending one query per timer tick until an
 * answer ends the poll. Status 1 counts as paid: it stops further ticks, posts result events on
 * the default EventBus, shows the server message, sets result 501 and finishes the deposit
 * activity. Status 2 stops the ticks, hands the message to the activity's handler and finishes it.
 * Any other status, or an answer without data, leaves the task scheduled for the next tick.
 */
package app.deposit;

import b.i.b.ApiClient;

import c.c.trade.balance.BalanceResult;
import c.c.trade.balance.ResultCode;
import c.e.a.JsonCallback;

import app.config.ConfigStore;

import com.lorronia.higoTrade.Activity.deposit.DepositUserInfoActivity;
import com.lorronia.higoTrade.base.BaseApplication;
import com.lorronia.higoTrade.net.http.bean.RequestPayResultBean;
import com.lorronia.higoTrade.net.http.bean.ResponseBean;
import com.lorronia.higoTrade.net.http.bean.ResponsePayResultBean;
import com.squareup.okhttp.Request;

import org.greenrobot.eventbus.EventBus;

import java.util.TimerTask;

public class PayResultPollTask extends TimerTask {
    public final DepositUserInfoActivity activity;
    public final String tradeNo;

    public PayResultPollTask(DepositUserInfoActivity activity, String tradeNo) {
        this.activity = activity;
        this.tradeNo = tradeNo;
    }

    @Override
    public void run() {
        ApiClient.queryPayResult(new RequestPayResultBean(tradeNo), new JsonCallback() {
            @Override
            public void onResponse(Object response) {
                ResponseBean bean = (ResponseBean) response;
                if (bean != null && bean.getData() != null) {
                    if (((ResponsePayResultBean) bean.getData()).getStatus() == 1) {
                        // cancel() only stops later runs of this task, and the response in hand is
                        // still handled to the end below.
                        PayResultPollTask.this.cancel();
                        EventBus.getDefault().post(new ResultCode(310));
                        EventBus.getDefault().post(new BalanceResult(316, null));
                        // The extra 312 event is posted only while the stored FristRecharge flag
                        // is false, which is also its value when it was never stored.
                        if (!ConfigStore.getInstance(BaseApplication.instance).getBoolean("FristRecharge", false)) {
                            EventBus.getDefault().post(new ResultCode(312));
                        }
                        activity.showToast(bean.getMsg());
                        activity.setResult(501);
                        activity.finish();
                    }
                    if (((ResponsePayResultBean) bean.getData()).getStatus() == 2) {
                        PayResultPollTask.this.cancel();
                        activity.handleServerMessage(bean.getMsg());
                        activity.finish();
                    }
                }
            }

            // A failed query is ignored, and the timer runs the task again at its next tick.
            @Override
            public void onError(Request request, Exception e) {

            }
        });
    }
}
